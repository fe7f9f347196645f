// Stand-in for the base messenger's settings list cell with a button row whose label can cross-fade.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

public class ListSettingsCell extends FrameLayout {
    /** Set while the button label cross-fades. */
    public boolean labelAnimating;

    public ListSettingsCell(Context context) {
        super(context);
    }
}
