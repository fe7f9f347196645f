// Stand-in for one button of the base messenger's button row (short name l5_2): its row a, index b, style c, and its loading (y) and enabled (x) states.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;

public class l5_2 extends View {
    public i5_2 a;
    public int b;
    public k5_2 c = k5_2.DEFAULT;
    /** Loading: while set, clicks do nothing. */
    public final State y = new State();
    /** Enabled: clicks go to the row's callback. */
    public final State x = new State();

    /** A button state; f is whether it is on. */
    public static class State {
        public boolean f;
    }

    public l5_2(Context context) {
        super(context);
    }
}
