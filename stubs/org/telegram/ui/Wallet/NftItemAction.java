// Stand-in for the base messenger's wallet step that scrolls the sheet to an NFT once retried.
package org.telegram.ui.Wallet;

import org.telegram.tgnet.tl.TL_wallet;

public class NftItemAction implements app.tasks.NftItemCallback {
    public final WalletSheetOwner owner;
    public final TL_wallet.nftItem nft;

    public NftItemAction(WalletSheetOwner owner, TL_wallet.nftItem nft) {
        this.owner = owner;
        this.nft = nft;
    }
}
