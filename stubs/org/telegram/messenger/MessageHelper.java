// Stand-in for the base messenger's message helper: brings a message's web page media up to date in its shown copies.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class MessageHelper {
    /** The messages whose web page was updated, in order. */
    public static final java.util.ArrayList<TLRPC.Message> updatedWebPages = new java.util.ArrayList<>();

    public static void updateMediaWebPage(TLRPC.Message message) {
        updatedWebPages.add(message);
    }
}
