// Stand-in for a relocated copy of a pager transition's listener: each step of the transition, and where it settled (transition.PageChangeListener under the names its callers here use).
package app.pager;

public interface PageChangeListener extends transition.PageChangeListener {
    @Override
    default void onTransitionUpdate(int position, float progress, float offset, transition.PageState state) {
        onPageScrolled(position, progress, offset, new PageState(state.state, state.progress));
    }

    @Override
    default void onTransitionEnd(float progress, int position) {
        onPageSettled(progress, position);
    }

    default void onPageScrolled(int position, float progress, float offset, PageState state) {
        onPageChanged(position, progress, offset, state);
    }

    default void onPageSettled(float progress, int position) {
        onProgressChanged(progress, position);
    }

    default void onPageChanged(int position, float progress, float offset, PageState state) {
    }

    default void onProgressChanged(float progress, int position) {
    }
}
