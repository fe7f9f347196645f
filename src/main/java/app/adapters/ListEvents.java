package app.adapters;

import java.util.ArrayList;

/** Events of a list screen: its primary and secondary items, state changes and item changes. */
public interface ListEvents {
    a0.h getSecondaryItem();

    a0.h getPrimaryItem();

    void onStateChanged(int state);

    boolean isAllowed(int state);

    void onItemsChanged(ArrayList items);
}
