/*
 * Shared RecyclerView scroll listener whose type picks both the target's class and the reaction: 0
 * serves a CommunityBasePage, 1 a CommunityListPage, 2 a ScrollPanel, 3 a ScrollCell and 4 a
 * ListScreen. The target is cast inside each callback, so pairing a type with an object of another
 * class throws ClassCastException when that callback fires.
 */
package app.braritor;

import androidx.recyclerview.widget.RecyclerView;

import org.telegram.messenger.AndroidUtilities;

import recycler.ScrollListener;

import screens.ListScreen;
import screens.ScrollCell;
import screens.ScrollPanel;

public final class CommunityScrollListener extends ScrollListener {

    public final int type;
    public final Object target;

    public CommunityScrollListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 0:
                CommunityBasePage page = (CommunityBasePage) this.target;
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. atTop is updated only once scrolling
                // settles and is true when the list cannot scroll further up.
                if (i == 0) {
                    page.atTop = !page.recyclerView.canScrollVertically(-1);
                    page.recyclerView.canScrollVertically(1);
                    return;
                }
                return;
            case 4:
                // hide the keyboard once the user starts dragging the list
                if (i == 1) {
                    AndroidUtilities.v1(((ListScreen) this.target).getParentActivity().getCurrentFocus());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.type) {
            case 0:
                CommunityBasePage page = (CommunityBasePage) this.target;
                int i3 = BrariTorSheet.INITIAL_PAGE;
                // The whole sheet container is invalidated on every scroll step.
                page.fragment.containerView.invalidate();
                return;
            case 1:
                CommunityListPage listPage = (CommunityListPage) this.target;
                listPage.sheet.contentController.onPageScrolled(listPage.recyclerView);
                return;
            case 2:
                ScrollPanel.onListScrolled((ScrollPanel) this.target);
                return;
            case 3:
                ScrollCell cell = (ScrollCell) this.target;
                // i2 is the vertical scroll delta, and it is passed on before the cell refreshes.
                cell.host.onCellScrolled(cell, i2);
                cell.refresh();
                return;
            default:
                return;
        }
    }
}
