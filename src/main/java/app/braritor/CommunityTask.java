/*
 * Runnable bound to a BrariTorSheet whose type selects the action. Types 0 and 1 act on the first
 * or second page, repositioning its list, driving its transition and closing its search field. Any
 * other value opens the pending-requests screen.
 */
package app.braritor;

import android.os.Bundle;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Components.e10;

public final class CommunityTask implements Runnable {

    public final int type;
    public final BrariTorSheet sheet;

    public CommunityTask(BrariTorSheet brariTorSheet, int i) {
        this.type = i;
        this.sheet = brariTorSheet;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Scroll the first page back and close its search field
                BrariTorSheet brariTorSheet = this.sheet;
                brariTorSheet.firstPage.recyclerView.h3.h1(1, brariTorSheet.currentState.b);
                // The info page's getContentTop and search bar position ease by
                // firstPageTransition, so this call also moves those bars.
                brariTorSheet.firstPageTransition.set(false, true);
                brariTorSheet.backPressConsumed = true;
                e10 searchBar = brariTorSheet.firstSearchBar;
                AndroidUtilities.v1(searchBar.r);
                searchBar.r.clearFocus();
                return;
            }
            case 1: {
                // Scroll the second page back and close its search field
                BrariTorSheet brariTorSheet = this.sheet;
                brariTorSheet.secondPage.recyclerView.h3.h1(1, brariTorSheet.currentState.b);
                brariTorSheet.secondPageTransition.set(false, true);
                brariTorSheet.backPressConsumed = true;
                e10 searchBar = brariTorSheet.secondSearchBar;
                AndroidUtilities.v1(searchBar.r);
                searchBar.r.clearFocus();
                return;
            }
            default: {
                BrariTorSheet brariTorSheet = this.sheet;
                Bundle bundle = new Bundle();
                // The new screen receives the sheet's dialogId under the key community_id.
                bundle.putLong("community_id", brariTorSheet.dialogId);
                brariTorSheet.parentFragment.presentFragment(new PendingRequestsFragment(bundle));
                // The sheet is dismissed only after presentFragment has been called on
                // parentFragment.
                brariTorSheet.dismiss();
                return;
            }
        }
    }
}
