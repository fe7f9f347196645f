// The image grid of a sheet: items by key, the picked ids, its header and button, and whether its layout change is animating.
package app.text;

import android.content.Context;
import android.util.LongSparseArray;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ImageGridView extends FrameLayout {
    /** Whether the selection was edited. */
    public static class State {
        public boolean changed;
    }

    public final org.telegram.ui.ActionBar.y2_2 container;
    public final LongSparseArray<ArrayList<?>> itemsByKey = new LongSparseArray<>();
    public final LongSparseArray<Boolean> selection = new LongSparseArray<>();
    public final State state = new State();
    public boolean animating;
    /** How many times the items, header and button were refreshed. */
    public int itemUpdates;
    public int headerUpdates;
    public int buttonUpdates;

    public ImageGridView(Context context, org.telegram.ui.ActionBar.y2_2 container) {
        super(context);
        this.container = container;
    }

    public void updateItems(boolean animated) {
        itemUpdates++;
    }

    public void updateHeader(boolean animated) {
        headerUpdates++;
    }

    public void updateButton(boolean animated) {
        buttonUpdates++;
    }
}
