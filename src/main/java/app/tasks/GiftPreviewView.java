package app.tasks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.Components.BackupImageView;
import org.telegram.ui.web.WebActionRunnable;

/**
 * A gift preview that cycles through models, backdrops and patterns, cross-fading between two
 * image slots (1 and 2; slot 0 is the pattern layer).
 */
public class GiftPreviewView extends FrameLayout {
    /** Loops over its items for ever. */
    public static class Cycle {
        public final ArrayList<Object> items = new ArrayList<>();
        private int position;

        public Object next() {
            if (items.isEmpty()) {
                return null;
            }
            Object item = items.get(position % items.size());
            position++;
            return item;
        }
    }

    /** The gift's state; status 1 is the one that cycles. */
    public static class State {
        public int status;
    }

    public final BackupImageView[] imageViews = new BackupImageView[3];
    public final TL_stars.starGiftAttributeBackdrop[] currentBackdrops = new TL_stars.starGiftAttributeBackdrop[3];
    public final TL_stars.starGiftAttributePattern[] currentPatterns = new TL_stars.starGiftAttributePattern[3];
    public final Cycle models = new Cycle();
    public final Cycle backdrops = new Cycle();
    public final Cycle patterns = new Cycle();
    public final WebActionRunnable switchRunnable = new WebActionRunnable(this, 26);
    public State state;
    public int currentIndex;
    public ValueAnimator transitionAnimator;
    /** 0 shows slot 1, 1 shows slot 2. */
    public float transitionProgress;

    public GiftPreviewView(Context context) {
        super(context);
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i] = new BackupImageView(context);
            addView(imageViews[i]);
        }
    }

    public void setBackdrop(int slot, TL_stars.starGiftAttributeBackdrop backdrop) {
        currentBackdrops[slot] = backdrop;
        invalidate();
    }

    public void setPattern(int slot, TL_stars.starGiftAttributePattern pattern, boolean animated) {
        currentPatterns[slot] = pattern;
        invalidate();
    }

    /** Shows the current slot at full strength and the other faded out. */
    public void refresh() {
        imageViews[1].setAlpha(1f - transitionProgress);
        imageViews[2].setAlpha(transitionProgress);
        invalidate();
    }
}
