// The app's QR screen outlines: kind 0 the picker sheet, kind 1 the tab strip inside its background insets.
package app.sharelink;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.telegram.messenger.AndroidUtilities;

public class ClipOutlineProvider extends ViewOutlineProvider {
    public final ShareLinkFragment fragment;
    public final int kind;

    public ClipOutlineProvider(ShareLinkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Both kinds share this 20dp radius, in pixels for the screen's density.
        float radius = AndroidUtilities.dp(20);
        if (kind == 1) {
            // Kind 1 shrinks the rectangle by the fragment's insets, with backgroundLeft taken off
            // both sides; for example, a 400px-wide view with backgroundLeft 12 spans 12 to 388.
            outline.setRoundRect(fragment.backgroundLeft, fragment.backgroundTop,
                    view.getWidth() - fragment.backgroundLeft, view.getHeight() - fragment.backgroundBottom, radius);
        } else {
            // Every kind but 1 rounds the view's full bounds.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
