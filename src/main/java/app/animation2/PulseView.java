package app.animation2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/** A view that pulses, every few seconds, while the same item stays current. */
public class PulseView extends View {
    /** The item shown (null: none) and the id of the item now current. */
    public Item currentItem;
    public long currentId;
    public ValueAnimator pulseAnimator;
    public float progress;

    public PulseView(Context context) {
        super(context);
    }

    public static class Item {
        public final long id;

        public Item(long id) {
            this.id = id;
        }
    }
}
