package app.animation2;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A list with a top panel that enters with the list's top animation. */
public class TopView extends FrameLayout {
    public final ListView listView;
    public View topPanel;
    public float topPanelOffset;
    private float topViewEnterProgress = 1f;

    public TopView(Context context) {
        super(context);
        listView = new ListView(context);
        addView(listView);
    }

    public void setAnimatedTop(int top) {
        listView.setTranslationY(top);
    }

    public float getTopViewEnterProgress() {
        return topViewEnterProgress;
    }

    /** The list, its top animation and whether that animation is done. */
    public static class ListView extends FrameLayout {
        public Animator topAnimator;
        public boolean topAnimationDone;

        public ListView(Context context) {
            super(context);
        }
    }
}
