// Stand-in for the base messenger's list SectionHeader row.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

public class SectionHeaderView extends FrameLayout {
    public SectionHeaderView(Context context) {
        super(context);
    }
}
