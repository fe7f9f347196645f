package app.tasks;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen with one text field, which gets the keyboard once shown. */
public class EditFragment extends BaseFragment {
    public EditText editText;

    @Override
    public View createView(Context context) {
        editText = new EditText(context);
        return editText;
    }
}
