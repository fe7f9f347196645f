// Stand-in for the base messenger's folder editor screen (FilterCreateActivity) under its short name: C0 saves a folder to the server.
package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.messenger.MessagesController;
import org.telegram.messenger.ip;
import org.telegram.messenger.support.LongSparseIntArray;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

public class a00 {
    /**
     * Sends the folder with the given values (messages.updateDialogFilter); once the server took
     * it, the account's folder list holds it with these values. onFinish runs after the reply.
     */
    public static void C0(ip filter, int flags, String name, ArrayList<Object> entities, boolean noAnimate, int color,
                          ArrayList<Long> alwaysShow, ArrayList<Long> neverShow, LongSparseIntArray pinned,
                          boolean creating, boolean atBegin, boolean hasUserChanged, boolean resetUnread,
                          boolean progress, BaseFragment fragment, Runnable onFinish) {
        MessagesController controller = MessagesController.getInstance(fragment.getCurrentAccount());
        TLRPC.TL_dialogFilter folder = new TLRPC.TL_dialogFilter();
        folder.id = filter.id;
        folder.title = name;
        folder.flags = flags;
        for (long id : alwaysShow) {
            folder.include_peers.add(controller.getInputPeer(id));
        }
        for (long id : neverShow) {
            folder.exclude_peers.add(controller.getInputPeer(id));
        }
        for (int i = 0; i < pinned.size(); i++) {
            folder.pinned_peers.add(controller.getInputPeer(pinned.keyAt(i)));
        }
        TLRPC.TL_messages_updateDialogFilter req = new TLRPC.TL_messages_updateDialogFilter();
        req.id = filter.id;
        req.filter = folder;
        req.flags |= 1;
        fragment.getConnectionsManager().sendRequest(req, (response, error) -> {
            if (error == null) {
                filter.flags = flags;
                filter.name = name;
                filter.c = entities;
                filter.n = noAnimate;
                filter.m = color;
                filter.setH(alwaysShow);
                filter.i = neverShow;
                filter.j = pinned;
                if (!controller.dialogFilters.contains(filter)) {
                    if (atBegin) {
                        controller.dialogFilters.add(0, filter);
                    } else {
                        controller.dialogFilters.add(filter);
                    }
                }
            }
            if (onFinish != null) {
                onFinish.run();
            }
        });
    }
}
