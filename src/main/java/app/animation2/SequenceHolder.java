package app.animation2;

import org.telegram.ui.Components.RLottieDrawable;

/** A sequence of animated items, one of them current. */
public class SequenceHolder {
    public final Item[] items;
    public int currentIndex;

    public SequenceHolder(Item[] items) {
        this.items = items;
    }

    public static class Item {
        public final RLottieDrawable drawable;

        public Item(RLottieDrawable drawable) {
            this.drawable = drawable;
        }
    }
}
