// Stand-in for the base messenger's list item holder: the item's view.
package org.telegram.ui.Components;

import android.view.View;

public class ItemHolder {
    public final View view;

    public ItemHolder(View view) {
        this.view = view;
    }
}
