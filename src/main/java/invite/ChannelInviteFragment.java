package invite;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.chatgram.messenger.R;

import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The screen that edits a channel's invite text. The back button closes it at once when nothing was
 * changed, and asks first otherwise; the done item saves, then closes.
 */
public class ChannelInviteFragment extends BaseFragment {
    /** The text as last saved, and the field it is edited in. */
    public String savedText = "";
    public EditText textField;

    @Override
    public View createView(Context context) {
        textField = new EditText(context);
        textField.setText(savedText);
        fragmentView = textField;
        return fragmentView;
    }

    /** The text now in the field. */
    private String currentText() {
        return textField == null ? savedText : textField.getText().toString();
    }

    /** Whether the field holds something other than the saved text. */
    public boolean hasChanges() {
        return !currentText().equals(savedText);
    }

    /** Asks whether to drop the changes; Discard closes the screen, Cancel keeps it. */
    public void confirmDiscard() {
        if (getParentActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.a.U = LocaleController.M0(R.string.DiscardChanges, null);
        builder.k(LocaleController.M0(R.string.Discard, null), (dialog, which) -> finishFragment());
        builder.h(LocaleController.M0(R.string.Cancel, null), null);
        showDialog(builder.a);
    }

    /** Keeps the text now in the field as the saved one. */
    public void save() {
        savedText = currentText();
    }
}
