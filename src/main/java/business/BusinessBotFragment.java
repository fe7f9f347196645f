/*
 * A screen with a field for a bot username and a field for a shortcut name, and below them a list
 * rebuilt from what the two controllers have loaded. Creating the fragment registers it for two
 * notifications and starts both loads; every notification rebuilds the list, and destroying the
 * fragment unregisters the same two. Connecting sends updateConnectedBot and routes the reply onto
 * the UI thread, where handleResponse clears the saving flag and reloads the bot list.
 * Disconnecting goes through a confirmation sheet before sending the same request marked deleted.
 */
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
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.bt;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_account;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.ConfirmAction;

/**
 * Connects a business bot by its username; the server's answer comes back through TaskRunnable
 * kind 23 (handleResponse). Also adds a business quick reply by its shortcut name. Lists the
 * connected bot, with disconnecting it and choosing its chats, and the quick replies, as loaded.
 */
public class BusinessBotFragment extends BaseFragment implements bt {
    public EditText usernameField;
    public EditText shortcutField;
    public TextView statusView;
    public LinearLayout listView;
    /**
     * Set while a connect request is in flight; connectBot returns early while it is set, so
     * repeated taps send only one request until handleResponse clears it.
     */
    public boolean saving;

    @Override
    public boolean onFragmentCreate() {
        // These two registrations must match the two removals in onFragmentDestroy, or the
        // observer would stay registered after the fragment is gone.
        NotificationCenter.getInstance(currentAccount).addObserver(this, ConnectedBotsController.botsUpdated);
        NotificationCenter.getInstance(currentAccount).addObserver(this, 121);
        // Both loads are only started here, and their results reach the list later through the
        // notifications registered above.
        ConnectedBotsController.getInstance(currentAccount).load();
        QuickRepliesController.getInstance(currentAccount).load();
        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        NotificationCenter.getInstance(currentAccount).removeObserver(this, ConnectedBotsController.botsUpdated);
        NotificationCenter.getInstance(currentAccount).removeObserver(this, 121);
        super.onFragmentDestroy();
    }

    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        // Any notification, whatever its id or arguments, rebuilds the whole list.
        fillList();
    }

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
        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        layout.addView(listView);
        // The list is filled here once because fillList returns early until listView exists, and
        // loads that finished earlier would otherwise not show.
        fillList();
        fragmentView = layout;
        return layout;
    }

    /** The connected bot with its two actions, then the quick replies. */
    public void fillList() {
        // Notifications can arrive before createView has built the list, and in that case there is
        // nothing to fill yet.
        if (listView == null) {
            return;
        }
        // The list is rebuilt from scratch on every call, so repeated fills do not stack rows.
        listView.removeAllViews();
        Context context = listView.getContext();
        TL_account.connectedBots bots = ConnectedBotsController.getInstance(currentAccount).connectedBots;
        if (bots != null && !bots.connected_bots.isEmpty()) {
            // Only the first connected bot is shown, even if the list holds more than one.
            TL_account.TL_connectedBot connected = bots.connected_bots.get(0);
            TLRPC.User bot = getMessagesController().getUser(connected.bot_id);
            TextView name = new TextView(context);
            // A bot user that cannot be found gives an empty name, while both buttons are still
            // added.
            name.setText(bot == null ? "" : "@" + bot.username);
            listView.addView(name);
            Button disconnect = new Button(context);
            disconnect.setText(LocaleController.getString(R.string.BusinessDisconnectBot));
            // The confirm action captures the user shown when the list was built, and that is the
            // bot it disconnects.
            disconnect.setOnClickListener(v -> showDialog(new DisconnectBotSheet(context, new ConfirmAction(() -> disconnectBot(bot)))));
            listView.addView(disconnect);
            Button chats = new Button(context);
            chats.setText(LocaleController.getString(R.string.BusinessBotChats));
            chats.setOnClickListener(v -> presentFragment(new ChatSelectionFragment(connected)));
            listView.addView(chats);
        }
        // Each reply becomes a row of its name after a slash, so a reply named hi shows as /hi.
        for (QuickReply reply : QuickRepliesController.getInstance(currentAccount).replies) {
            TextView row = new TextView(context);
            row.setText("/" + reply.name);
            listView.addView(row);
        }
    }

    /** Sends the disconnect request; once answered the bot list is loaded again. */
    public void disconnectBot(TLRPC.User bot) {
        TL_account.updateConnectedBot req = new TL_account.updateConnectedBot();
        // With deleted set, the same request type that connectBot sends becomes a disconnect.
        req.deleted = true;
        req.bot = getMessagesController().getInputUser(bot);
        // The callback looks at neither response nor error, so the bot list reloads whatever the
        // outcome.
        ConnectionsManager.getInstance(currentAccount).sendRequest(req,
            (response, error) -> ConnectedBotsController.getInstance(currentAccount).reload());
    }

    /** Sends the connect request for the known bot of the typed username. */
    public void connectBot() {
        String name = usernameField.getText().toString().trim();
        // Only one leading @ is removed: @mybot becomes mybot, and @@x becomes @x.
        if (name.startsWith("@")) {
            name = name.substring(1);
        }
        TLObject peer = getMessagesController().getUserOrChat(name);
        // Only a peer that resolves to a User with the bot flag passes; chats, ordinary users and
        // unknown names all show the not-found text.
        if (!(peer instanceof TLRPC.User) || !((TLRPC.User) peer).bot || saving) {
            statusView.setText(LocaleController.getString(R.string.BusinessBotNotFound));
            return;
        }
        // The flag is set before the request is sent, so a second tap arriving before the reply is
        // turned away.
        saving = true;
        TL_account.updateConnectedBot req = new TL_account.updateConnectedBot();
        req.bot = getMessagesController().getInputUser((TLRPC.User) peer);
        // The error is dropped here; a failed request gives a null response, which handleResponse
        // treats as not connected.
        ConnectionsManager.getInstance(currentAccount).sendRequest(req,
            (response, error) -> AndroidUtilities.runOnUIThread(new TaskRunnable(23, this, response)));
    }

    public void addQuickReply() {
        String name = shortcutField.getText().toString().trim();
        // Whitespace is trimmed first, so an input of "  hi " adds hi, and a blank input adds
        // nothing.
        if (name.isEmpty()) {
            return;
        }
        QuickRepliesController.getInstance(currentAccount).addReply(name);
        shortcutField.setText("");
        statusView.setText("/" + name);
        // The list is rebuilt right away instead of waiting for a notification.
        fillList();
    }

    /** The connect answer: updates mean the bot is connected and the bot list is loaded again. */
    public static void handleResponse(BusinessBotFragment fragment, TLObject response) {
        // The flag is cleared before either branch runs, so a failure also allows another attempt.
        fragment.saving = false;
        // Any Updates object counts as success; anything else, including null, counts as failure.
        if (response instanceof TLRPC.Updates) {
            ConnectedBotsController.getInstance(fragment.currentAccount).reload();
            fragment.statusView.setText(LocaleController.getString(R.string.BusinessBotConnected));
        } else {
            String failed = LocaleController.getString(R.string.BusinessBotNotConnected);
            // A failure is shown twice: as a bulletin, and as the status line under the fields.
            BulletinFactory.of(fragment).createErrorBulletin(failed, null).show();
            fragment.statusView.setText(failed);
        }
    }
}
