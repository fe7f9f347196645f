// Stand-in for the base messenger's attach sheet: its container, optional top panel and the scroll offsets of its pages.
package org.telegram.ui.Components;

import android.view.View;

public class AttachAlert {
    public View containerView;
    public TopPanel topPanel;
    /** Scroll offsets of the sheet's pages. */
    public final float[] offsets = new float[2];
}
