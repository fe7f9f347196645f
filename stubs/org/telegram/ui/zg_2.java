// Stand-in for the base messenger's delayed keyboard task under its short name: kind 0 shows the keyboard for the field.
package org.telegram.ui;

import android.view.View;
import org.telegram.messenger.AndroidUtilities;

public class zg_2 implements Runnable {
    public final View view;
    public final int kind;

    public zg_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        AndroidUtilities.showKeyboard(view);
    }
}
