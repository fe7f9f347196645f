package invite;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The screen showing a chat's invite link. The action bar item at revokeIndex revokes the link.
 */
public class InviteLinkFragment extends BaseFragment {
    /** The id of the action bar item that revokes the link. */
    public int revokeIndex = 1;
    /** The chat and its link. */
    public TLRPC.InputPeer peer;
    public TLRPC.TL_chatInviteExported invite;

    /** Asks the server to revoke the link; once it answers without an error the link is marked revoked. */
    public void revokeLink() {
        if (invite == null || invite.revoked) {
            return;
        }
        TLRPC.TL_messages_editExportedChatInvite req = new TLRPC.TL_messages_editExportedChatInvite();
        req.peer = peer;
        req.link = invite.link;
        req.revoked = true;
        TLRPC.TL_chatInviteExported revoking = invite;
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> AndroidUtilities.runOnUIThread(() -> {
            if (error == null) {
                revoking.revoked = true;
            }
        }));
    }
}
