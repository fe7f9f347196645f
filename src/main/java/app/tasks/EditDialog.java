package app.tasks;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

/** A dialog with one text field, which gets the keyboard once shown. */
public class EditDialog extends Dialog {
    public final EditText editText;

    public EditDialog(Context context) {
        super(context);
        editText = new EditText(context);
        setContentView(editText);
    }
}
