// Stand-in for the base messenger's sheet container: the padding above the sheet's content.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

public class SheetContainerView extends FrameLayout {
    public int topPadding;

    public SheetContainerView(Context context) {
        super(context);
    }
}
