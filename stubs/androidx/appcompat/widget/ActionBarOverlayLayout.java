// Stand-in for androidx appcompat's ActionBarOverlayLayout: its running hide animation (P) and whether it animates (w).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public android.view.ViewPropertyAnimator P;
    public boolean w;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
