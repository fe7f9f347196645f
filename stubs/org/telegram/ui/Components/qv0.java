// Stand-in for the base messenger's sticker view qv0: an image view showing one of the built-in stickers (by number).
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ImageView;

import org.telegram.messenger.ImageReceiver;

public class qv0 extends ImageView {
    public final int currentAccount;
    public final ImageReceiver imageReceiver = new ImageReceiver();
    public int stickerNum;

    public qv0(Context context, int currentAccount) {
        super(context);
        this.currentAccount = currentAccount;
    }

    public void setStickerNum(int num) {
        stickerNum = num;
    }
}
