/*
 * Runs one of two steps that finish a TransitionController, chosen by mode, and does nothing once
 * the controller is released or cancelled. Mode 0 sets the controller's progress to 1. Any other
 * mode first fits the controller's matrix to its target view and resets its state tracker. It then
 * builds a mode-0 runnable and either runs it at once or hands it to the host's background to
 * hold.
 */
package org.telegram.ui.Wallet;

import drawing.MotionEventFilter;

public final class AnimationStepRunnable implements Runnable {
    public final int mode;
    public final TransitionController target;

    public AnimationStepRunnable(TransitionController transitionController, int mode) {
        this.mode = mode;
        this.target = transitionController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TransitionController transitionController = this.target;
                // A step that was posted before the controller was torn down finds released or
                // cancelled set here and returns without touching it.
                if (transitionController.released || transitionController.cancelled) {
                    return;
                }
                transitionController.setProgress(1.0f);
                return;
            default:
                TransitionController transitionController2 = this.target;
                if (transitionController2.released || transitionController2.cancelled) {
                    return;
                }
                MotionEventFilter.fitMatrixToView(transitionController2.matrix, transitionController2.targetView);
                transitionController2.stateTracker.reset();
                ScaleLayoutHost scaleLayoutHost = transitionController2.host;
                AnimationStepRunnable animationStepRunnable = new AnimationStepRunnable(transitionController2, 0);
                AnimatedBackground animatedBackground = scaleLayoutHost.background;
                // Finish right away when the background is ready, otherwise once it is
                if (animatedBackground == null) {
                    animationStepRunnable.run();
                    return;
                } else if (animatedBackground.content != null) {
                    animationStepRunnable.run();
                    return;
                } else {
                    // The finishing step is only stored here and runs only if something later
                    // invokes pendingRunnable. A second pass while content is still null
                    // overwrites any runnable stored earlier.
                    animatedBackground.pendingRunnable = animationStepRunnable;
                    return;
                }
        }
    }
}
