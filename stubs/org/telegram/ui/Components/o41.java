// Stand-in for the base messenger's universal list item under its short name: a ListItem (the same
// row), made by the short-named factories below; d is the row id.
package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public class o41 extends ListItem {
    /** The row id the screen's click handler switches on (the same as id). */
    public int d;

    public o41(int kind, int id, CharSequence text, CharSequence subtext, Object object) {
        super(ListItem.class, text, object);
        this.kind = kind;
        this.id = id;
        this.d = id;
        this.subtext = subtext;
    }

    /** Sets whether the row is checked. */
    public o41 N(boolean checked) {
        setChecked(checked);
        return this;
    }

    /** A section header. */
    public static o41 v(CharSequence text) {
        return new o41(KIND_HEADER, 0, text, null, null);
    }

    /** A clickable text row. */
    public static o41 e(int id, CharSequence text) {
        return new o41(KIND_BUTTON, id, text, null, null);
    }

    /** A row with a title, a second line and a switch. */
    public static o41 g(int id, CharSequence text, CharSequence subtext) {
        return new o41(KIND_CHECK, id, text, subtext, null);
    }

    /** A chat row that can show a check mark. */
    public static o41 H(int id, TLObject chat) {
        return new o41(KIND_ITEM, id, chat instanceof TLRPC.Chat ? ((TLRPC.Chat) chat).title : null, null, chat);
    }

    /** Whether the row is drawn in the accent colour (q) or in red (r), and its icon (0: none). */
    public boolean q;
    public boolean r;
    public int iconResId;

    /** A row with a title and a value shown at its end. */
    public static o41 f(CharSequence text, CharSequence value, int id) {
        return new o41(KIND_BUTTON, id, text, value, null);
    }

    /** A radio option row. */
    public static o41 y(int id, CharSequence text) {
        return new o41(KIND_OPTION, id, text, null, null);
    }

    /** A clickable row with an icon. */
    public static o41 c(int id, int iconResId, CharSequence text) {
        o41 item = new o41(KIND_BUTTON, id, text, null, null);
        item.iconResId = iconResId;
        return item;
    }

    /** A row with a switch. */
    public static o41 j(int id, CharSequence text) {
        return new o41(KIND_CHECK, id, text, null, null);
    }

    /** A gap between sections with an optional note; null text is a plain divider. */
    public static o41 D(CharSequence text) {
        return new o41(KIND_DIVIDER, 0, text, null, null);
    }
}
