// Stand-in for the base messenger's animation view (it plays a raw animation resource): here a plain image view.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ImageView;

public class qh0 extends ImageView {
    private boolean autoRepeat;
    private int animationRes;
    private boolean playing;

    public qh0(Context context, int style) {
        super(context);
    }

    public void setAutoRepeat(boolean repeat) {
        autoRepeat = repeat;
    }

    /** Sets the raw animation resource and its size. */
    public void f(int res, int width, int height, int[] colorReplacement) {
        animationRes = res;
    }

    /** Starts playing the animation. */
    public void d() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The animation's frames: N sets the current frame. */
    public static final class AnimatedDrawable {
        public int currentFrame;

        public void N(int frame, boolean async, boolean resetFrame) {
            currentFrame = frame;
        }
    }

    private final AnimatedDrawable animatedDrawable = new AnimatedDrawable();

    public AnimatedDrawable getAnimatedDrawable() {
        return animatedDrawable;
    }
}
