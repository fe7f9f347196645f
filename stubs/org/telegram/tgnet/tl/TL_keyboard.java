// Stand-in for the base messenger's TL schema of inline buttons.
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLObject;

public class TL_keyboard {
    /** What an inline button does. */
    public static class InlineButtonType extends TLObject {
    }

    public static class TL_inlineButtonTypeUserProfile extends InlineButtonType {
        public long user_id;
    }

    public static class RichButtonStyle extends TLObject {
    }

    /** A button of a page's button row. */
    public static class PageButton extends TLObject {
        public TL_iv.RichText text;
        public InlineButtonType type;
    }

    public static class KeyboardButtonProto extends TLObject {
    }

    public static class KeyboardInlineButton extends TLObject {
    }
}
