// Stand-in for a relocated copy of a pager transition's state at one step.
package paging;

public final class PageState {
    public final boolean state;
    public final float progress;

    public PageState(boolean state, float progress) {
        this.state = state;
        this.progress = progress;
    }
}
