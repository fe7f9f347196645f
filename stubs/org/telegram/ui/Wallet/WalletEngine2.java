// Stand-in for the base messenger's wallet engine; no wallet network is reached from here.
package org.telegram.ui.Wallet;

public class WalletEngine2 {
}
