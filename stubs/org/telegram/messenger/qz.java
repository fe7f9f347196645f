// Stand-in for the base messenger's SendMessagesHelper (short name qz): r0 sends a message described by its parameters.
package org.telegram.messenger;

import java.util.ArrayList;

public class qz {
    private static final java.util.HashMap<Integer, qz> instances = new java.util.HashMap<>();

    public final int currentAccount;
    /** The messages handed over to be sent, oldest first. */
    public final ArrayList<oz> sent = new ArrayList<>();

    qz(int account) {
        this.currentAccount = account;
    }

    public static synchronized qz C(int account) {
        qz helper = instances.get(account);
        if (helper == null) {
            helper = new qz(account);
            instances.put(account, helper);
        }
        return helper;
    }

    /** Sends the message (sendMessage): it is kept in sent. */
    public void r0(oz params) {
        sent.add(params);
    }
}
