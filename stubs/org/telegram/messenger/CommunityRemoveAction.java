// Stand-in for the base messenger's "remove from community" action (a kind-switch): takes a chat or bot out of the community.
package org.telegram.messenger;

public class CommunityRemoveAction implements Runnable {
    public final Object owner;
    public final boolean isBot, isChannel;
    public final long peerId;
    public final int kind;

    public CommunityRemoveAction(Object owner, boolean isBot, boolean isChannel, long peerId, int kind) {
        this.owner = owner;
        this.isBot = isBot;
        this.isChannel = isChannel;
        this.peerId = peerId;
        this.kind = kind;
    }

    @Override
    public void run() {
        app.braritor.BrariTorSheet sheet = (app.braritor.BrariTorSheet) owner;
        DialogFilterManager.getInstance(sheet.currentAccount).editCommunityChat(peerId, sheet.communityId, false, isBot,
            new app.braritor.PendingRequestsItemsLoader(sheet, 1));
    }
}
