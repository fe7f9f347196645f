package transition;

/**
 * Follows a ViewPagerTransition.
 */
public interface PageChangeListener {
    /**
     * Called on each step: position is the transition's index, positionOffset its progress (0..1)
     * and progressSnapshot its state at this step.
     */
    void onTransitionUpdate(int position, float positionOffset, float positionOffsetPixels, PageState progressSnapshot);

    /** Called when the transition reaches its end value. */
    void onTransitionEnd(float positionOffset, int positionOffsetPixels);
}
