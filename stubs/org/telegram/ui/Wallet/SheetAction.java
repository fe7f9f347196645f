// Stand-in for the base messenger's wallet step that selects a sheet item once retried.
package org.telegram.ui.Wallet;

public class SheetAction implements app.tasks.SheetCallback {
    public final WalletSheetOwner owner;
    public final int value;

    public SheetAction(WalletSheetOwner owner, int value) {
        this.owner = owner;
        this.value = value;
    }
}
