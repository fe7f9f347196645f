// Stand-in for the base messenger's sticker image view under its short name: shows one of the app's stickers by number.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ImageView;

import org.telegram.messenger.ImageReceiver;
import org.telegram.ui.ActionBar.Theme;

public class qv0 extends ImageView {
    public final int currentAccount;
    public final ImageReceiver imageReceiver = new ImageReceiver();
    /** The sticker shown. */
    public int stickerNum;

    public qv0(Context context, Theme resourcesProvider) {
        this(context, 0);
    }

    public qv0(Context context, int currentAccount) {
        super(context);
        this.currentAccount = currentAccount;
    }

    public void setStickerNum(int num) {
        stickerNum = num;
    }

    public ImageReceiver getImageReceiver() {
        return imageReceiver;
    }
}
