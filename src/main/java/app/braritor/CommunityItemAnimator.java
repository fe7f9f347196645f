package app.braritor;

import recycler.ItemHolder;
import recycler.ListItemAnimator;

/**
 * Redraws the sheet's b view and the page container whenever items move, appear, change or
 * disappear.
 */
public final class CommunityItemAnimator extends ListItemAnimator {

    public final CommunityBasePage page;

    public CommunityItemAnimator(CommunityBasePage chatBackgroundFragment) {
        this.page = chatBackgroundFragment;
    }

    @Override
    public final void onItemsMoved() {
        CommunityBasePage chatBackgroundFragment = this.page;
        int i = BrariTorSheet.INITIAL_PAGE;
        chatBackgroundFragment.fragment.containerView.invalidate();
        chatBackgroundFragment.container.invalidate();
    }

    @Override
    public final void onItemsAdded() {
        CommunityBasePage chatBackgroundFragment = this.page;
        int i = BrariTorSheet.INITIAL_PAGE;
        chatBackgroundFragment.fragment.containerView.invalidate();
        chatBackgroundFragment.container.invalidate();
    }

    @Override
    public final void onItemChanged(ItemHolder holder) {
        CommunityBasePage chatBackgroundFragment = this.page;
        int i = BrariTorSheet.INITIAL_PAGE;
        chatBackgroundFragment.fragment.containerView.invalidate();
        chatBackgroundFragment.container.invalidate();
        // Item changes also redraw the list itself.
        chatBackgroundFragment.recyclerView.invalidate();
    }

    @Override
    public final void onItemsRemoved() {
        CommunityBasePage chatBackgroundFragment = this.page;
        int i = BrariTorSheet.INITIAL_PAGE;
        chatBackgroundFragment.fragment.containerView.invalidate();
        chatBackgroundFragment.container.invalidate();
    }

    @Override
    public final boolean canReuseHolder(ItemHolder holder) {
        // Every holder is reported reusable, whatever its state.
        return true;
    }
}
