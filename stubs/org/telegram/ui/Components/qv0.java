// Stand-in for the base messenger's sticker image view under its short name: shows one of the app's stickers by number.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.ImageReceiver;
import org.telegram.ui.ActionBar.Theme;

public class qv0 extends View {
    private final ImageReceiver imageReceiver = new ImageReceiver();
    /** The sticker shown. */
    public int stickerNum;

    public qv0(Context context, Theme resourcesProvider) {
        super(context);
    }

    public void setStickerNum(int num) {
        stickerNum = num;
    }

    public ImageReceiver getImageReceiver() {
        return imageReceiver;
    }
}
