// Stand-in for the base messenger's wallet screen part that owns the wallet sheet.
package org.telegram.ui.Wallet;

public class WalletSheetOwner {
    public ExpandableSheet sheet;
}
