// Stand-in for the base messenger's wallpaper settings view: its background and preview.
package org.telegram.ui;

import org.telegram.ui.Components.bb0;

public class qn {
    public bb0 f = new bb0();
    public android.view.View b;
}
