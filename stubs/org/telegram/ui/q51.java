// Stand-in for a base messenger kind-switch runnable (short name q51): after a request, the progress dialog
// closes and an error is shown on the screen.
package org.telegram.ui;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.l2_2;
import org.telegram.ui.ActionBar.x1_2;
import org.telegram.ui.Components.dc_2;

import requests.RequestCallback;

public class q51 implements Runnable {
    public final l2_2 fragment;
    public final TLRPC.TL_error error;
    public final RequestCallback callback;
    public final x1_2 progress;
    public final int kind;

    public q51(l2_2 fragment, TLRPC.TL_error error, RequestCallback callback, x1_2 progress, int kind) {
        this.fragment = fragment;
        this.error = error;
        this.callback = callback;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (progress != null) {
            progress.dismiss();
        }
        if (error != null && fragment != null) {
            dc_2.a0(fragment).f0(error, false);
        }
    }
}
