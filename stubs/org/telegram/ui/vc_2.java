// Stand-in for the base messenger's boosts header: the boosts status, level and its button.
package org.telegram.ui;

import app.text.ActionButton;
import org.telegram.tgnet.tl.TL_stories;

public class vc_2 {
    public TL_stories.TL_premium_boostsStatus c;
    public int b;
    public ActionButton S;
    public int refreshes;

    /** Shows the boosts again. */
    public void h1(boolean animated) {
        refreshes++;
    }
}
