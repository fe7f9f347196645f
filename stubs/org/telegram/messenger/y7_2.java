// Stand-in: the base messenger's FileLoader under its short name.
package org.telegram.messenger;

import java.io.File;

import org.telegram.tgnet.TLRPC;

public class y7_2 extends FileLoader {
    private static final y7_2[] instances = new y7_2[UserConfig.MAX_ACCOUNT_COUNT];

    public final int currentAccount;

    private y7_2(int account) {
        currentAccount = account;
    }

    /** The account's loader (FileLoader.getInstance). */
    /** The extension of a file name, without the dot ("" when it has none). */
    public static String D(java.io.File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static synchronized y7_2 G(int account) {
        if (instances[account] == null) {
            instances[account] = new y7_2(account);
        }
        return instances[account];
    }

    /** Where the message's media file is on this device (its attach path), or null when it has none. */
    public static File N(TLRPC.Message message, boolean useFileDatabaseQueue, boolean saveAsFile) {
        if (message == null || message.attachPath == null || message.attachPath.isEmpty()) {
            return null;
        }
        return new File(message.attachPath);
    }
}
