package app.business;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

/** The screen part that edits which chats a connected business bot may answer, and saves it. */
public class ConnectedBotEditor {
    /** The chosen recipients: the users, as the server takes them and as stored. */
    public static class RecipientsEditor {
        public final ArrayList<TLRPC.InputUser> inputUsers = new ArrayList<>();
        public final ArrayList<Long> userIds = new ArrayList<>();

        public ArrayList<TLRPC.InputUser> getInputRecipients() {
            return inputUsers;
        }

        public ArrayList<Long> getRecipients() {
            return userIds;
        }
    }

    /** The save button: busy, and its view disabled, while a save is on its way. */
    public static class SaveButton {
        public boolean busy;
        public android.view.View view;

        public void setLoading(boolean loading) {
            busy = loading;
            if (view != null) {
                view.setEnabled(!loading);
            }
        }
    }

    public final int currentAccount;
    public final RecipientsEditor recipientsEditor = new RecipientsEditor();
    public final SaveButton saveButton = new SaveButton();

    public ConnectedBotEditor(int currentAccount) {
        this.currentAccount = currentAccount;
    }
}
