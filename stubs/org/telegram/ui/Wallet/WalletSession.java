// Stand-in for the base messenger's unlocked wallet session: its password, key and engine.
package org.telegram.ui.Wallet;

public class WalletSession {
    private String password;
    private byte[] key;
    public WalletEngine2 engine;

    public String getPassword() {
        return password;
    }

    public byte[] getKey() {
        return key;
    }
}
