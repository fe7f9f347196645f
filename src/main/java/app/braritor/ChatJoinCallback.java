package app.braritor;

import org.telegram.messenger.ChannelPrivacyCallback;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.AlertDialogParams;

/**
 * The answer to asking for access to a chat the account cannot link yet: the progress dialog closes
 * and a refusal shows as an error over the sheet.
 */
public final class ChatJoinCallback implements ChannelPrivacyCallback {
    public final BrariTorSheet sheet;
    public final AlertDialogParams progress;
    public final long dialogId;
    public final boolean join;
    public final int kind;

    public ChatJoinCallback(BrariTorSheet sheet, AlertDialogParams progress, long dialogId, boolean join, int kind) {
        this.sheet = sheet;
        this.progress = progress;
        this.dialogId = dialogId;
        this.join = join;
        this.kind = kind;
    }

    @Override
    public void onResult(Object response, Object error) {
        progress.dismiss();
        if (error != null) {
            new PendingRequestsItemsLoader(sheet, 1).onResult(null, error);
        }
    }
}
