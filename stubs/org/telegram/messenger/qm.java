// Stand-in for the base messenger's answer to a channel username change (short name qm): on success the chat takes the username, then onDone runs; on an error onError runs.
package org.telegram.messenger;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public class qm implements RequestDelegate {
    public final dq controller;
    public final long chatId;
    public final String username;
    public final Runnable onDone;
    public final Object fragment;
    public final TLRPC.TL_channels_updateUsername request;
    public final Runnable onError;

    public qm(dq controller, long chatId, String username, Runnable onDone, Object fragment,
              TLRPC.TL_channels_updateUsername request, Runnable onError) {
        this.controller = controller;
        this.chatId = chatId;
        this.username = username;
        this.onDone = onDone;
        this.fragment = fragment;
        this.request = request;
        this.onError = onError;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        AndroidUtilities.runOnUIThread(() -> {
            if (error == null) {
                TLRPC.Chat chat = controller.getChat(chatId);
                if (chat != null) {
                    chat.username = username;
                }
                if (onDone != null) {
                    onDone.run();
                }
            } else if (onError != null) {
                onError.run();
            }
        });
    }
}
