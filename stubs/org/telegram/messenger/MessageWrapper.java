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
}
