// Stand-in for the base messenger's kind-switch chat runnable; kind 2 sends a bot inline result.
package org.telegram.ui;

import org.telegram.tgnet.TLRPC;

public class z6_2 implements Runnable {
    private final ChatActivity activity;
    private final TLRPC.BotInlineResult result;
    private final Long replyTo;
    private final int kind;

    public z6_2(ChatActivity activity, TLRPC.BotInlineResult result, Long replyTo, int kind) {
        this.activity = activity;
        this.result = result;
        this.replyTo = replyTo;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            activity.Kb(result, true, 0, replyTo);
        }
    }
}
