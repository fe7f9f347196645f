// Stand-in for the base messenger's wallet progress item.
package org.telegram.ui.Wallet;

public class ProgressItem {
    public float progress;
}
