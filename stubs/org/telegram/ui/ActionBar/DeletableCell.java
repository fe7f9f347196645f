// Stand-in for the base messenger's cell that can be marked for deletion: a marked cell is drawn half transparent.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.FrameLayout;

public class DeletableCell extends FrameLayout {
    public boolean selectedForDelete;

    public DeletableCell(Context context) {
        super(context);
    }

    public void setSelectedForDelete(boolean selected) {
        selectedForDelete = selected;
        setAlpha(selected ? 0.5f : 1f);
    }
}
