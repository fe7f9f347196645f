// Stand-in for the base messenger's image receiver under its short name: the image it currently holds.
package org.telegram.ui.Components;

import android.graphics.drawable.Drawable;

public class ok0 {
    public Drawable drawable;
}
