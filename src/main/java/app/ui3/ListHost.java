package app.ui3;

import android.content.Context;
import android.widget.FrameLayout;

import app.dispatch.LinearListLayoutManager;

import java.util.ArrayList;

/** A list that loops over its items: the current position selects one (dispatcher kind 26). */
public class ListHost extends FrameLayout {
    public final ArrayList<Object> items = new ArrayList<>();
    public LinearListLayoutManager layoutManager;
    public int currentPosition;
    public Object selected;

    public ListHost(Context context) {
        super(context);
    }

    /** Selects the item at the current position. */
    public void updateSelection(Object payload, boolean animated) {
        selected = items.isEmpty() ? null : items.get(currentPosition % items.size());
    }
}
