// Stand-in for a relocated copy of a pager transition's listener: each step of the transition, and where it settled.
package app.pager;

public interface PageChangeListener {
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
