// Stand-in for the base messenger's bulletin factory under its short name: a global notice made of an animation id and a text.
package org.telegram.ui.Components;

public class dc_2 {
    public dc_2() {
    }

    /** A factory for notices over a container, with a resources provider. */
    public dc_2(android.view.ViewGroup container, org.telegram.ui.ActionBar.o6_2 resourcesProvider) {
    }

    /** The factory for a screen's notices. */
    public static dc_2 a0(org.telegram.ui.ActionBar.BaseFragment fragment) {
        return new dc_2();
    }

    /** A notice with an animation, a title and a text. */
    public Notice I(int rawRes, CharSequence title, CharSequence text) {
        return new Notice(rawRes, title + "\n" + text);
    }

    /** Shows an error text at once. */
    public Notice e0(String error, boolean shortText) {
        Notice notice = new Notice(0, error);
        notice.j();
        return notice;
    }

    /** Shows a server error at once. */
    public Notice f0(org.telegram.tgnet.TLRPC.TL_error error, boolean shortText) {
        return e0(error == null ? "" : error.text, shortText);
    }

    public static dc_2 X() {
        return new dc_2();
    }

    /** A simple notice with the raw animation, its size and the text. */
    public Notice Q(int rawRes, int size, CharSequence text) {
        return new Notice(rawRes, text);
    }

    /** A notice with a text that may hold a link. */
    public Notice P(int rawRes, CharSequence text) {
        return new Notice(rawRes, text);
    }

    public static class Notice {
        public final int rawRes;
        public final CharSequence text;

        public Notice(int rawRes, CharSequence text) {
            this.rawRes = rawRes;
            this.text = text;
        }

        /** Shows the notice (hideable: whether it may be closed early). */
        public void k(boolean hideable) {
            j();
        }

        /** Shows the notice. */
        public void j() {
            android.content.Context context = org.telegram.messenger.ApplicationLoader.applicationContext;
            if (context != null) {
                android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }
}
