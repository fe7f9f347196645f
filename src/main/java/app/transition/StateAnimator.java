package app.transition;

/** Steps through its states one at a time. */
public class StateAnimator {
    public int step;

    public static void advance(StateAnimator animator) {
        animator.step++;
    }
}
