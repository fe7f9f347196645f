// Stand-in for the base messenger's sticker picker: the list of sets, the query typed and what it found.
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class StickerPickerSheet extends FrameLayout {
    public final RecyclerView2 listView;
    public String query = "";
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<Object> searchResults = new ArrayList<>();
    /** Set while the keyboard must stay shown during scrolling. */
    public boolean keepKeyboard;

    public StickerPickerSheet(Context context) {
        super(context);
        listView = new RecyclerView2(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the next sets (of the search when search is set); this stand-in has no server, so none come. */
    public void loadMore(boolean search) {
    }
}
