// Stand-in for the base messenger's wallet orb (animated background) mode.
package org.telegram.ui.Wallet;

public class OrbMode {
    public int updates;

    public void update() {
        updates++;
    }
}
