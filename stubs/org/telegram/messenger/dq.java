// Stand-in: the base messenger's MessagesController under its short name. MessagesController.getInstance
// creates its per-account instances as dq, so both names reach the same object and state.
package org.telegram.messenger;

public class dq extends MessagesController {
    dq(int account) {
        super(account);
    }

    public static dq t1(int account) {
        return (dq) MessagesController.getInstance(account);
    }

    /** The known user or chat with this username (MessagesController.getUserOrChat). */
    public org.telegram.tgnet.TLObject g2(String username) {
        return getUserOrChat(username);
    }

    /** The known chat with this id (MessagesController.getChat). */
    public org.telegram.tgnet.TLRPC.Chat N0(long id) {
        return getChat(id);
    }
}
