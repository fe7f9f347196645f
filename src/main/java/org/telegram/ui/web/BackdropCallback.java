// The app's QR screen (app.sharelink.ShareLinkFragment) callback, kind 8: the screen takes the account's backdrops and refreshes its picker sheet.
package org.telegram.ui.web;

import java.util.ArrayList;

import app.sharelink.BackdropLoader;
import app.sharelink.ShareLinkFragment;
import app.sharelink.ThemeBackdropCache;

public class BackdropCallback implements Runnable {
    public final Object target;
    public final ThemeBackdropCache cache;
    /** The backdrops known when the callback was made. */
    public final ArrayList list;
    public final int kind;

    public BackdropCallback(Object target, ThemeBackdropCache cache, ArrayList list, int kind) {
        this.target = target;
        this.cache = cache;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        BackdropLoader.setBackdrops(cache.response != null ? cache.response.backdrops : list);
        ShareLinkFragment fragment = (ShareLinkFragment) target;
        if (fragment.pickerSheet != null) {
            fragment.pickerSheet.refresh();
        }
    }
}
