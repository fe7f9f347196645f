package business;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.business.ConnectedBotEditor;
import app.tasks.DispatchingClickListener;
import app.tasks2.TaskRunnable;
import com.chatgram.messenger.R;
import org.telegram.messenger.DialogNames;
import org.telegram.messenger.DialogObject;
import org.telegram.messenger.LocaleController;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_account;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.CheckableCell;

/**
 * Picks the private chats a connected business bot may work in; a tapped cell (TaskRunnable kind 24) toggles its
 * user in the editor's recipients, and Save (DispatchingClickListener kind 18) saves them for the bot.
 */
public class ChatSelectionFragment extends BaseFragment {
    public final TL_account.TL_connectedBot bot;
    public final ConnectedBotEditor editor;

    /** Starts from the bot's saved recipients. */
    public ChatSelectionFragment(TL_account.TL_connectedBot bot) {
        this.bot = bot;
        editor = new ConnectedBotEditor(currentAccount);
        for (Long userId : bot.recipients) {
            onCellClick(userId);
        }
    }

    /** One cell per private chat of the account, its item the user's id, ticked when chosen; then Save. */
    @Override
    public View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (TLRPC.Dialog dialog : getMessagesController().allDialogs) {
            if (!DialogObject.isUserDialog(dialog.id)) {
                continue;
            }
            CheckableCell cell = new CheckableCell(context);
            cell.data = dialog.id;
            cell.setText(DialogNames.getDialogName(currentAccount, dialog.id));
            cell.setChecked(editor.recipientsEditor.getRecipients().contains(dialog.id));
            cell.setOnClickListener(v -> new TaskRunnable(24, this, cell).run());
            layout.addView(cell);
        }
        Button save = new Button(context);
        save.setText(LocaleController.getString(R.string.Save));
        save.setOnClickListener(new DispatchingClickListener(18, editor, bot));
        editor.saveButton.view = save;
        layout.addView(save);
        fragmentView = layout;
        return layout;
    }

    public void onCellClick(Object data) {
        if (data == null) {
            return;
        }
        ConnectedBotEditor.RecipientsEditor recipients = editor.recipientsEditor;
        int index = recipients.userIds.indexOf(data);
        if (index >= 0) {
            recipients.userIds.remove(index);
            recipients.inputUsers.remove(index);
        } else {
            recipients.userIds.add((Long) data);
            recipients.inputUsers.add(getMessagesController().getInputUser((Long) data));
        }
    }
}
