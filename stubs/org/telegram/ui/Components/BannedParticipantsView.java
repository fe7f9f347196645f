// Stand-in for the base messenger's participant restrictions view: it remembers the ban or unban asked for last.
package org.telegram.ui.Components;

import org.telegram.tgnet.TLRPC;

public class BannedParticipantsView {
    public int currentAccount;
    /** The participant id and whether a ban (true) or an unban (false) was asked for last. */
    public long lastParticipantId;
    public Boolean lastBan;

    /** A click on the ban button: banned users are to be unbanned, the others banned. */
    public void onBanClicked(BannedRightsHolder holder, boolean banned, long participantId, TLRPC.User user, TLRPC.Chat chat) {
        lastParticipantId = participantId;
        lastBan = !banned;
        if (holder != null) {
            if (holder.bannedRights == null) {
                holder.bannedRights = new TLRPC.TL_chatBannedRights();
            }
            holder.bannedRights.view_messages = !banned;
        }
    }
}
