package app.tasks;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

/** A sheet with one text field, which gets the keyboard once shown. */
public class EditSheet extends Dialog {
    public final EditText editText;

    public EditSheet(Context context) {
        super(context);
        editText = new EditText(context);
        setContentView(editText);
    }
}
