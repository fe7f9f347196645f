// Stand-in for the base messenger's check cell: a settings row with a title, an optional note and a switch.
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class CheckCell extends LinearLayout {
    public final TextView textView;
    public final TextView valueTextView;
    public final Switch checkBox;

    public CheckCell(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = org.telegram.messenger.AndroidUtilities.dp(21);
        setPadding(pad, pad / 2, pad, pad / 2);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setTextSize(16);
        valueTextView = new TextView(context);
        valueTextView.setTextSize(13);
        valueTextView.setVisibility(GONE);
        texts.addView(textView);
        texts.addView(valueTextView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        checkBox = new Switch(context);
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTextAndValueAndCheck(CharSequence text, CharSequence value, boolean checked) {
        textView.setText(text);
        valueTextView.setText(value);
        valueTextView.setVisibility(value == null || value.length() == 0 ? GONE : VISIBLE);
        checkBox.setChecked(checked);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }
}
