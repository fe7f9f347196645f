/*
 * Forwards a tap on one of the pending-requests bulk buttons to the sheet's
 * contentController.applyToAll; type sets the first argument (false for 0, true otherwise), and
 * the second argument is true either way.
 */
package app.braritor;

import android.view.View;

public final class CommunityClickListener implements View.OnClickListener {

    public final int type;
    public final CommunityListPage page;

    public CommunityClickListener(CommunityListPage communityListPage, int i) {
        this.type = i;
        this.page = communityListPage;
    }

    @Override
    public final void onClick(View view) {
        // 0 declines all pending requests, anything else adds them all
        switch (this.type) {
            case 0:
                this.page.sheet.contentController.applyToAll(false, true);
                return;
            default:
                this.page.sheet.contentController.applyToAll(true, true);
                return;
        }
    }
}
