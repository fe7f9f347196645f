// Stand-in for the base messenger's wallet transaction callback.
package org.telegram.ui.Wallet;

import org.telegram.tgnet.tl.TL_wallet;

public interface TransactionCallback {
    void onTransaction(TL_wallet.walletTransaction transaction);
}
