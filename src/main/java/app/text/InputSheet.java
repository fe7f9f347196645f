package app.text;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/** A sheet with one text input cell. */
public class InputSheet extends Dialog {
    /** The input cell: its text field. */
    public static class InputCell extends FrameLayout {
        public final EditText editText;

        public InputCell(Context context) {
            super(context);
            editText = new EditText(context);
            addView(editText);
        }
    }

    public final InputCell inputCell;

    public InputSheet(Context context) {
        super(context);
        inputCell = new InputCell(context);
        setContentView(inputCell);
    }
}
