// Stand-in: the base messenger's MessageObject under another name.
package org.telegram.messenger;

public class MessageWrapper extends MessageObject {
    public MessageWrapper() {
    }

    public MessageWrapper(int account, org.telegram.tgnet.TLRPC.Message message) {
        super(account, message);
    }

    public static long getDialogId(org.telegram.tgnet.TLRPC.Message message) {
        return MessageObject.getDialogId(message);
    }

    public MessageWrapper(int account, org.telegram.tgnet.TLRPC.Message message, boolean generateLayout, boolean checkMediaExists) {
        super(account, message, generateLayout, checkMediaExists);
    }

    /** Whether prepare() ran (the stand-in has no text layout to build). */
    public boolean prepared;

    /** Builds what the message needs before it is shown. */
    public void prepare() {
        prepared = true;
    }
}
