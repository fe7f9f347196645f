package app.premium2;

import java.util.ArrayList;

import org.telegram.messenger.TextureCallback;
import org.telegram.tgnet.TLRPC;

/** Hands a chat's gift code options to their listener (kind 1). */
public final class GiftOptionsRunnable implements Runnable {
    public final TLRPC.Chat chat;
    public final int index;
    public final ArrayList<TLRPC.TL_premiumGiftCodeOption> options;
    public final TextureCallback listener;
    public final int kind;

    public GiftOptionsRunnable(TLRPC.Chat chat, int index, ArrayList<TLRPC.TL_premiumGiftCodeOption> options, TextureCallback listener, int kind) {
        this.chat = chat;
        this.index = index;
        this.options = options;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onResult(options);
    }
}
