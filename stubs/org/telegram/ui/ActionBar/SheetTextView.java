// Stand-in for the base messenger's simple text view used in sheet headers.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.TextView;

public class SheetTextView extends TextView {
    public SheetTextView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }

    /** Text size in dp. */
    public void setTextSize(int size) {
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setText(CharSequence text, boolean animated) {
        setText(text);
    }
}
