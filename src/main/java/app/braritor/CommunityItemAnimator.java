/*
 * Item animator for the community pages that requests redraws whenever list rows move, appear,
 * change or disappear. Each callback invalidates the sheet's containerView and the page container,
 * and a change also invalidates the list itself.
 */
package app.braritor;

import recycler.ItemHolder;
import recycler.ListItemAnimator;

public final class CommunityItemAnimator extends ListItemAnimator {

    public final CommunityBasePage page;

    public CommunityItemAnimator(CommunityBasePage page) {
        this.page = page;
    }

    @Override
    public final void onItemsMoved() {
        CommunityBasePage page = this.page;
        int i = BrariTorSheet.INITIAL_PAGE;
        page.fragment.containerView.invalidate();
        page.container.invalidate();
    }

    @Override
    public final void onItemsAdded() {
        CommunityBasePage page = this.page;
        int i = BrariTorSheet.INITIAL_PAGE;
        page.fragment.containerView.invalidate();
        page.container.invalidate();
    }

    @Override
    public final void onItemChanged(ItemHolder holder) {
        CommunityBasePage page = this.page;
        int i = BrariTorSheet.INITIAL_PAGE;
        page.fragment.containerView.invalidate();
        page.container.invalidate();
        page.recyclerView.invalidate();
    }

    @Override
    public final void onItemsRemoved() {
        CommunityBasePage page = this.page;
        int i = BrariTorSheet.INITIAL_PAGE;
        page.fragment.containerView.invalidate();
        page.container.invalidate();
    }

    @Override
    public final boolean canReuseHolder(ItemHolder holder) {
        return true;
    }
}
