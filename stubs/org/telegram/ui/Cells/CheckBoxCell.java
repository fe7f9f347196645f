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

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        checkBox.setEnabled(enabled);
    }

    /** A check box row of a style (1: in a dialog) coloured by a screen's resources provider. */
    public CheckBoxCell(int style, Context context, org.telegram.ui.ActionBar.o6_2 resourcesProvider) {
        this(context);
    }

    /** The label, a value text shown after it, the state, and whether to animate and draw a divider. */
    public void setText(CharSequence text, String value, boolean checked, boolean divider, boolean animated) {
        checkBox.setText(value == null || value.isEmpty() ? text : text + " " + value);
        checkBox.setChecked(checked);
    }

    /** Lets the label wrap onto several lines. */
    public void setMultiline(boolean multiline) {
        checkBox.setSingleLine(!multiline);
    }

    /** The check box view itself. */
    public android.view.View getCheckBoxView() {
        return checkBox;
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setChecked(boolean checked, boolean animated) {
        checkBox.setChecked(checked);
    }
}
