// Stand-in for the base messenger's chat display options: whether forwarded copies show their sender and captions.
package org.telegram.ui.Components;

public class ChatOptions {
    public boolean showSender = true;
    public boolean showCaptions = true;

    /** The share dialog for a message (a game shared with or without the score): a plain dialog naming what is shared. */
    public static android.app.Dialog create(android.content.Context context, org.telegram.messenger.MessageWrapper message, Object unused, boolean unused2, long dialogId) {
        org.telegram.ui.ActionBar.AlertDialog dialog = new org.telegram.ui.ActionBar.AlertDialog(context);
        if (message != null && message.game != null) {
            dialog.setTitleText(message.game.title);
        }
        return dialog;
    }
}
