// Stand-in for the base messenger's wallet sheet that follows its anchor while it tracks scrolling.
package org.telegram.ui.Wallet;

public class ExpandableSheet {
    public boolean trackingScroll;

    /** The anchor moved; the stand-in sheet has nothing to reposition. */
    public void onAnchorScrolled() {
    }
}
