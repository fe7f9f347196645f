// Stand-in for the base messenger's ban button listener: hands the click to the restrictions view.
package org.telegram.ui.Components;

import android.view.View;

import org.telegram.tgnet.TLRPC;

/**
 * Each click ignores the clicked view and passes the values fixed at construction to the
 * restrictions view's onBanClicked.
 */
public class BanClickListener implements View.OnClickListener {
    public final BannedParticipantsView view;
    public final BannedRightsHolder holder;
    public final boolean banned;
    public final long participantId;
    public final TLRPC.User user;
    public final TLRPC.Chat chat;

    public BanClickListener(BannedParticipantsView view, BannedRightsHolder holder, boolean banned, long participantId, TLRPC.User user, TLRPC.Chat chat) {
        this.view = view;
        this.holder = holder;
        this.banned = banned;
        this.participantId = participantId;
        this.user = user;
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        view.onBanClicked(holder, banned, participantId, user, chat);
    }
}
