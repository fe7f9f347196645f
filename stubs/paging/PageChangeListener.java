// Stand-in for a relocated copy of a pager transition's listener: each step of the transition, and where it settled.
package paging;

public interface PageChangeListener {
    void onTransitionProgress(int position, float positionOffset, float animationProgress, PageState state);

    void onPageScrolled(float offset, int position);
}
