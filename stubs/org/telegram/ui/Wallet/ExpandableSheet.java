// Stand-in for the base messenger's wallet sheet that follows its anchor while it tracks scrolling.
package org.telegram.ui.Wallet;

public class ExpandableSheet {
    public boolean trackingScroll;

    /** The anchor moved; the stand-in sheet has nothing to reposition. */
    public void onAnchorScrolled() {
    }

    public boolean showing;
    public boolean destroyed;
    /** The NFTs listed, the position scrolled to, the item selected and the card shown. */
    public final java.util.ArrayList<org.telegram.tgnet.tl.TL_wallet.nftItem> nfts = new java.util.ArrayList<>();
    public int scrolledTo = -1;
    public int selected = -1;
    public org.telegram.tgnet.tl.TL_wallet.card card;

    public boolean isShowing() {
        return showing && !destroyed;
    }

    public int positionOf(org.telegram.tgnet.tl.TL_wallet.nftItem nft) {
        return nfts.indexOf(nft);
    }

    public void scrollTo(int position) {
        scrolledTo = position;
    }

    public void select(int value) {
        selected = value;
    }

    public void setCard(org.telegram.tgnet.tl.TL_wallet.card card) {
        this.card = card;
    }
}
