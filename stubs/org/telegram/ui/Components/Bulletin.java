// Stand-in for the base messenger's Bulletin: a short message shown over the app (here as a toast).
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.Toast;

public class Bulletin extends xb {
    private final Context context;
    private final CharSequence text;

    public Bulletin(Context context, CharSequence text) {
        this.context = context;
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    /** Shows the message. */
    public Bulletin j() {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
        return this;
    }

    /** Shows the message (j under its full name). */
    public Bulletin show() {
        return j();
    }

    /** Whether the bulletin hides by itself (the toast stand-in always does). */
    public boolean autoHide = true;

    public Bulletin setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    /** Shows the message (j under another short name); the flag is whether to show it at once. */
    public Bulletin k(boolean now) {
        return j();
    }

    /** How the bulletin is laid out (a number); the toast stand-in shows every mode alike. */
    public int mode;

    /** Shows the message; the flag is whether to animate it. */
    public Bulletin show(boolean animated) {
        return j();
    }

    /** How long the bulletin stays up, in ms. */
    public int duration = 1500;
}
