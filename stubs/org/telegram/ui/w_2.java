// Stand-in for the base messenger's kind-switch browser runnable; kind 1 copies the page address.
package org.telegram.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class w_2 implements Runnable {
    private final h4_2 fragment;
    private final String text;
    private final String openText;
    private final int kind;

    public w_2(h4_2 fragment, String text, String openText, int kind) {
        this.fragment = fragment;
        this.text = text;
        this.openText = openText;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && fragment.O != null) {
            ClipboardManager clipboard = (ClipboardManager) fragment.O.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("label", text));
            }
        }
    }
}
