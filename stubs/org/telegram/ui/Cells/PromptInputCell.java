// Stand-in for the base messenger's prompt input cell: a text field in a frame.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

public class PromptInputCell extends FrameLayout {
    public final EditText editText;
    /** The text field under its short name. */
    public final EditText d;

    public PromptInputCell(Context context) {
        super(context);
        editText = new EditText(context);
        d = editText;
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
