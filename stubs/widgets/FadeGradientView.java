// Stand-in for the base messenger's fading content view (relocated under a short package): shows a bound item's title, fades set in pixels.
package widgets;

import android.content.Context;
import android.widget.TextView;

import content.ContentItem;
import descriptors.ItemDescriptor;

public class FadeGradientView extends TextView {
    public ContentItem item;
    public boolean ignoreFastWay;
    public int fadeHeightTop;
    public int fadeHeightBottom;

    public FadeGradientView(Context context) {
        super(context);
    }

    public void bind(ContentItem item, ItemDescriptor descriptor) {
        this.item = item;
        setText(descriptor == null ? null : descriptor.title);
    }

    public void setIgnoreFastWay(boolean ignore) {
        ignoreFastWay = ignore;
    }

    public void setFadeHeightTop(int px) {
        fadeHeightTop = px;
        invalidate();
    }

    public void setFadeHeightBottom(int px) {
        fadeHeightBottom = px;
        invalidate();
    }

    /** The colour key the fade blends into, and the zones at the edges it covers. */
    public int colorKey;
    public int fadeZoneBottom;

    public void setupColorKey(int key) {
        colorKey = key;
    }

    public void setFadeZoneBottom(int px) {
        fadeZoneBottom = px;
    }

    /** The zone at the top edge the fade covers. */
    public int fadeZoneTop;

    public void setFadeZoneTop(int px) {
        fadeZoneTop = px;
    }

    /** A value that may move to its target over time; the stand-in sets it at once. */
    public static class AnimatedValue {
        public float value;

        public void set(float value, boolean animated) {
            this.value = value;
        }
    }

    /** How far the fade is moved from the view's top. */
    public final AnimatedValue offset = new AnimatedValue();
}
