// Stand-in for the base messenger's camera flip animation step (kind 5): turns the camera container half a turn over the animation and notes the midpoint.
package mk;

import android.animation.ValueAnimator;

import org.telegram.ui.Components.RoundVideoView;

public class FlipUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RoundVideoView view;
    public final int generation;
    public final int kind;

    public FlipUpdateListener(RoundVideoView view, int generation, int kind) {
        this.view = view;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view.flipGeneration != generation) {
            return;
        }
        float t = (float) animation.getAnimatedValue();
        view.cameraContainer.setRotationY(180f * t);
        if (t >= 0.5f) {
            view.flipMidpointPassed = true;
        }
    }
}
