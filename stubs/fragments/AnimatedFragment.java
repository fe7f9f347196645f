// Stand-in for the base messenger's fragment with a running progress animation.
package fragments;

import org.telegram.ui.Components.ProgressAnimator;

public class AnimatedFragment {
    public ProgressAnimator animator;
    public int activeId = -1;
}
