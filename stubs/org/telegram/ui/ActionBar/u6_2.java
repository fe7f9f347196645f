// Stand-in for the base messenger's themed selector drawable state under its short name: the base drawable (d) and its pressed state (e, f).
package org.telegram.ui.ActionBar;

import android.graphics.drawable.Drawable;

public class u6_2 {
    public Drawable d;
    public t6_2 e;
    public Object f;
}
