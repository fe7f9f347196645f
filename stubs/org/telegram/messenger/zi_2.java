// Stand-in for the base messenger's MediaDataController under its short name: the greeting sticker of empty chats.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class zi_2 {
    private static final zi_2[] instances = new zi_2[UserConfig.MAX_ACCOUNT_COUNT];

    public final int currentAccount;
    /** The greeting sticker shown in empty chats, once known. */
    public TLRPC.Document B0;

    private zi_2(int account) {
        currentAccount = account;
    }

    /** The account's instance (getInstance). */
    public static synchronized zi_2 b0(int account) {
        if (instances[account] == null) {
            instances[account] = new zi_2(account);
        }
        return instances[account];
    }

    /** Picks the next greeting sticker; none are loaded here, so the current one stays. */
    public void n1() {
    }
}
