// Stand-in for the base messenger's ImageLocation under its short name.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class gc_2 {
    public final TLRPC.Document document;

    private gc_2(TLRPC.Document document) {
        this.document = document;
    }

    /** The location of a document's image (getForDocument); null without a document. */
    public static gc_2 b(TLRPC.Document document) {
        return document == null ? null : new gc_2(document);
    }
}
