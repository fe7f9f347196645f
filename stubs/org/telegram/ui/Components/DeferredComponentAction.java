// Stand-in for the base messenger's UI-thread step run after a request (kind 9: a join through an invite finished).
package org.telegram.ui.Components;

import org.telegram.tgnet.TLRPC;

public class DeferredComponentAction implements Runnable {
    public final Object target;
    public final TLRPC.TL_error error;
    public final TLRPC.Updates updates;
    public final Object request;
    public final int kind;

    public DeferredComponentAction(Object target, TLRPC.TL_error error, TLRPC.Updates updates, Object request, int kind) {
        this.target = target;
        this.error = error;
        this.updates = updates;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ChatInviteSheet) target).onJoinResult(error, updates);
    }
}
