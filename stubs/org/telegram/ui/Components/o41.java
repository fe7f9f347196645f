// Stand-in for the base messenger's universal list item: one row of a c51 list (header, text, check,
// chat with a checkbox, or an info line), made by the static factories below.
package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;

public class o41 {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_CHECK = 2;
    public static final int TYPE_CHAT_CHECK = 3;
    public static final int TYPE_INFO = 4;

    public final int viewType;
    /** The row id the screen's click handler switches on. */
    public int d;
    public CharSequence text;
    public CharSequence subtext;
    public TLObject object;
    public boolean checked;

    public o41(int viewType) {
        this.viewType = viewType;
    }

    /** Sets whether the row is checked. */
    public o41 N(boolean checked) {
        this.checked = checked;
        return this;
    }

    public boolean isClickable() {
        return viewType == TYPE_TEXT || viewType == TYPE_CHECK || viewType == TYPE_CHAT_CHECK;
    }

    /** A section header. */
    public static o41 v(CharSequence text) {
        o41 item = new o41(TYPE_HEADER);
        item.text = text;
        return item;
    }

    /** A clickable text row. */
    public static o41 e(int id, CharSequence text) {
        o41 item = new o41(TYPE_TEXT);
        item.d = id;
        item.text = text;
        return item;
    }

    /** A row with a switch, a title and a second line. */
    public static o41 g(int id, CharSequence text, CharSequence subtext) {
        o41 item = new o41(TYPE_CHECK);
        item.d = id;
        item.text = text;
        item.subtext = subtext;
        return item;
    }

    /** A chat row with a checkbox. */
    public static o41 H(int id, TLObject chat) {
        o41 item = new o41(TYPE_CHAT_CHECK);
        item.d = id;
        item.object = chat;
        return item;
    }

    /** An info line under a section; null text is a plain divider. */
    public static o41 D(CharSequence text) {
        o41 item = new o41(TYPE_INFO);
        item.text = text;
        return item;
    }
}
