// Stand-in for the base messenger's widget view that hosts a sandbox.
package org.telegram.utils.twidget;

import android.content.Context;
import android.view.View;

public class WidgetView extends View {
    public boolean destroyed;
    public long sandboxHandle;
    public int viewWidth;
    public float density;
    public String theme = "";
    public String safeArea;
    public boolean sandboxReady;
    public boolean visible;

    public WidgetView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void onSandboxAttached() {
        invalidate();
    }

    /** Prepares the sandbox bundle and creates the sandbox off the UI thread; it attaches on the UI thread. */
    public void open() {
        Context context = getContext();
        WidgetSandboxLoader.executor.execute(() -> {
            try {
                java.io.File bundle = WidgetSandboxLoader.prepareSandbox(context);
                long handle = WidgetSandboxNative.create(bundle.getPath(), viewWidth / density, theme, safeArea);
                org.telegram.messenger.AndroidUtilities.runOnUIThread(new SandboxUpdateTask(this, handle, viewWidth, theme, safeArea));
            } catch (Exception e) {
                org.telegram.messenger.FileLog.e(e);
            }
        });
    }
}
