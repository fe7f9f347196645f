// Stand-in for the base messenger's drawable that passes its inner drawable's redraw requests on as its own.
package org.telegram.ui.Components;

import android.graphics.drawable.Drawable;

public class CallbackDrawable extends ProxyDrawable {
    public CallbackDrawable(Drawable drawable) {
        super(drawable);
    }
}
