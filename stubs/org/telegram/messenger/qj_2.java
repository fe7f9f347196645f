// Stand-in: the base messenger's MessageObject under its short name.
package org.telegram.messenger;

public class qj_2 extends MessageWrapper {
    public qj_2() {
    }

    /** The message (messageOwner under the short field name, set with it by the constructor). */
    public org.telegram.tgnet.TLRPC.Message k;
    /** A per-message display flag the cells read (null: not set). */
    public Boolean t2;

    /** Whether the display flag is on. */
    public boolean q4() {
        return Boolean.TRUE.equals(t2);
    }

    /** The message text. */
    public String C0() {
        return messageOwner == null ? null : messageOwner.message;
    }

    /** The plain text of a text with entities. */
    public static CharSequence h0(org.telegram.tgnet.TLRPC.TL_textWithEntities text, boolean parseLinks) {
        return text == null || text.text == null ? "" : text.text;
    }

    public qj_2(int account, org.telegram.tgnet.TLRPC.Message message) {
        super(account, message);
        k = messageOwner;
    }

    /** The message itself (messageOwner). */
    public org.telegram.tgnet.TLRPC.Message getK() {
        return messageOwner;
    }

    /** isOut. */
    public boolean Q3() {
        return isOut();
    }

    /** getId. */
    public int f1() {
        return getId();
    }

    /** MessageObject.getDialogId of a message. */
    public static long B0(org.telegram.tgnet.TLRPC.Message message) {
        return getDialogId(message);
    }

    /** Sets a message's unread flags from its stored read state (bit 1 read, bit 2 media read). */
    public static void N5(org.telegram.tgnet.TLRPC.Message message, int readState) {
        message.unread = (readState & 1) == 0;
        message.media_unread = (readState & 2) == 0;
    }
}
