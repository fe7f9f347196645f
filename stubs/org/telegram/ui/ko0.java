// Stand-in for the base messenger's small action lambdas under one short name; kind picks the action.
package org.telegram.ui;

import android.app.Dialog;

import org.telegram.messenger.n20;

public class ko0 implements Runnable {
    public final Object target;
    public final Object callback;
    public final boolean flag;
    public final int kind;

    public ko0(Object target, Object callback, boolean flag, int kind) {
        this.target = target;
        this.callback = callback;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
            default:
                // The confirmed add: the callback gets the flag and the sheet closes.
                ((n20) callback).a(flag);
                ((Dialog) target).dismiss();
                break;
        }
    }
}
