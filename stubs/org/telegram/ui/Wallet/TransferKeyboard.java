// Stand-in for the base messenger's amount keyboard of the wallet send dialog.
package org.telegram.ui.Wallet;

public class TransferKeyboard {
}
