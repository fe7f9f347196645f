// Stand-in for the base messenger's wallet screen as the wallet package names it (the same screen as org.telegram.ui.WalletFragment).
package org.telegram.ui.Wallet;

import org.telegram.ui.Components.ListContent;

public class WalletFragment extends org.telegram.ui.WalletFragment {
    public final ListContent content = new ListContent();
}
