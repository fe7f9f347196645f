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
}
