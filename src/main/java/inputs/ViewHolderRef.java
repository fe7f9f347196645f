package inputs;

import android.content.Context;
import android.widget.EditText;

/** A text input held by a list row. */
public class ViewHolderRef extends EditText {
    public ViewHolderRef(Context context) {
        super(context);
    }
}
