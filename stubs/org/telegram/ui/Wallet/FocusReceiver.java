// Stand-in for the base messenger's wallet view told when its window gains focus.
package org.telegram.ui.Wallet;

public class FocusReceiver {
    public boolean focused;

    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
