// Stand-in for the base messenger's TL schema: the request and object classes the app's code uses.
package org.telegram.tgnet;

public class TLRPC {
    public static class Document extends TLObject {
    }

    public static class TL_document extends Document {
    }

    public static class TL_textWithEntities extends TLObject {
    }

    public static class TL_error extends TLObject {
        public int code;
        public String text;
    }
}
