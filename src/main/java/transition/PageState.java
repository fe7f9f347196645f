package transition;

/**
 * A transition's state at one step.
 */
public final class PageState {
    public final boolean state;
    public final float progress;

    public PageState(boolean state, float progress) {
        this.state = state;
        this.progress = progress;
    }
}
