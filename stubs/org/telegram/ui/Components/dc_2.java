// Stand-in for the base messenger's bulletin factory under its short name: a global notice made of an animation id and a text.
package org.telegram.ui.Components;

public class dc_2 {
    public static dc_2 X() {
        return new dc_2();
    }

    /** A simple notice with the raw animation, its size and the text. */
    public Notice Q(int rawRes, int size, CharSequence text) {
        return new Notice(rawRes, text);
    }

    public static class Notice {
        public final int rawRes;
        public final CharSequence text;

        public Notice(int rawRes, CharSequence text) {
            this.rawRes = rawRes;
            this.text = text;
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
