/*
 * Immutable holder that pairs a dialog id and an outgoing flag with a text-with-entities object;
 * all three fields are final.
 */
package ok;

import org.telegram.tgnet.TLRPC;

public final class FormattedText {
    public final long dialogId;
    public final boolean outgoing;
    public final TLRPC.TL_textWithEntities text;

    public FormattedText(long dialogId, boolean outgoing, TLRPC.TL_textWithEntities text) {
        this.dialogId = dialogId;
        this.outgoing = outgoing;
        this.text = text;
    }
}
