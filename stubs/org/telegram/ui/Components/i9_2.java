// Stand-in for the base messenger's avatar image view under its short name i9_2 (BackupImageView): shows a chat's avatar drawable.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ImageView;

import org.telegram.tgnet.TLRPC;

public class i9_2 extends ImageView {
    public int roundRadius;
    public TLRPC.Chat chat;

    public i9_2(Context context) {
        super(context);
    }

    public void setRoundRadius(int radius) {
        roundRadius = radius;
    }

    /** Shows the chat's avatar (setForObject). */
    public void e(TLRPC.Chat chat, AvatarDrawable drawable) {
        this.chat = chat;
        setImageDrawable(drawable);
    }

    public void setForChat(TLRPC.Chat chat, AvatarDrawable drawable) {
        e(chat, drawable);
    }
}
