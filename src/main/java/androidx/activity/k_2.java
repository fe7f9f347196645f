/*
 * A platform back callback that sends a back gesture to one of several handlers, chosen by kind: a
 * plain runnable, a back handler, the launch activity or a sheet, or a photo viewer.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import nav.BackHandler;

import org.telegram.ui.LaunchActivity;

import sheets.SheetHost;

import app.text.PhotoViewerHost;

public final class k_2 implements OnBackInvokedCallback {
    public final int a;
    public final Object b;

    public k_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    public final void onBackInvoked() {
        switch (this.a) {
            case 0:
                ((Runnable) this.b).run();
                return;
            case 1:
                ((BackHandler) this.b).handleBack();
                return;
            case 2:
                SheetHost host = (SheetHost) this.b;
                // When the launch activity exists, it handles the back press; only without it is
                // the sheet dismissed directly.
                LaunchActivity activity = LaunchActivity.instance;
                if (activity != null) {
                    activity.onBackPressed();
                } else {
                    host.dismiss();
                }
                return;
            default:
                PhotoViewerHost viewerHost = (PhotoViewerHost) this.b;
                viewerHost.handleBack();
                return;
        }
    }
}
