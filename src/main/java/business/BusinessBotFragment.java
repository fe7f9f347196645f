package business;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tasks2.TaskRunnable;
import com.chatgram.messenger.R;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_account;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.BulletinFactory;

/**
 * Connects a business bot by its username; the server's answer comes back through TaskRunnable
 * kind 23 (handleResponse). Also adds a business quick reply by its shortcut name.
 */
public class BusinessBotFragment extends BaseFragment {
    public EditText usernameField;
    public EditText shortcutField;
    public TextView statusView;
    public boolean saving;

    @Override
    public View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        usernameField = new EditText(context);
        usernameField.setHint(LocaleController.getString(R.string.BusinessBotUsername));
        layout.addView(usernameField);
        Button connect = new Button(context);
        connect.setText(LocaleController.getString(R.string.BusinessConnectBot));
        connect.setOnClickListener(v -> connectBot());
        layout.addView(connect);
        shortcutField = new EditText(context);
        shortcutField.setHint(LocaleController.getString(R.string.BusinessQuickReplyShortcut));
        layout.addView(shortcutField);
        Button add = new Button(context);
        add.setText(LocaleController.getString(R.string.BusinessAddQuickReply));
        add.setOnClickListener(v -> addQuickReply());
        layout.addView(add);
        statusView = new TextView(context);
        layout.addView(statusView);
        fragmentView = layout;
        return layout;
    }

    /** Sends the connect request for the known bot of the typed username. */
    public void connectBot() {
        String name = usernameField.getText().toString().trim();
        if (name.startsWith("@")) {
            name = name.substring(1);
        }
        TLObject peer = getMessagesController().getUserOrChat(name);
        if (!(peer instanceof TLRPC.User) || !((TLRPC.User) peer).bot || saving) {
            statusView.setText(LocaleController.getString(R.string.BusinessBotNotFound));
            return;
        }
        saving = true;
        TL_account.updateConnectedBot req = new TL_account.updateConnectedBot();
        req.bot = getMessagesController().getInputUser((TLRPC.User) peer);
        ConnectionsManager.getInstance(currentAccount).sendRequest(req,
            (response, error) -> AndroidUtilities.runOnUIThread(new TaskRunnable(23, this, response)));
    }

    public void addQuickReply() {
        String name = shortcutField.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        QuickRepliesController.getInstance(currentAccount).addReply(name);
        shortcutField.setText("");
        statusView.setText("/" + name);
    }

    /** The connect answer: updates mean the bot is connected and the bot list is loaded again. */
    public static void handleResponse(BusinessBotFragment fragment, TLObject response) {
        fragment.saving = false;
        if (response instanceof TLRPC.Updates) {
            ConnectedBotsController.getInstance(fragment.currentAccount).reload();
            fragment.statusView.setText(LocaleController.getString(R.string.BusinessBotConnected));
        } else {
            String failed = LocaleController.getString(R.string.BusinessBotNotConnected);
            BulletinFactory.of(fragment).createErrorBulletin(failed, null).show();
            fragment.statusView.setText(failed);
        }
    }
}
