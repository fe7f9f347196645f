// Stand-in for the base messenger's check box row: a real Android check box with its label.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;

public class CheckBoxCell extends FrameLayout {
    public final CheckBox checkBox;

    public CheckBoxCell(Context context) {
        super(context);
        checkBox = new CheckBox(context);
        addView(checkBox);
    }

    public void setText(CharSequence text, boolean checked) {
        checkBox.setText(text);
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        checkBox.setEnabled(enabled);
    }
}
