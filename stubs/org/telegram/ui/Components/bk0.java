// Stand-in for the base messenger's list view under its short name: a RecyclerHost that finds a row's view by position.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.telegram.ui.ActionBar.Theme;

public class bk0 extends RecyclerHost {
    public bk0(Context context, Theme resourcesProvider) {
        super(context, resourcesProvider);
    }

    /** Prepares the list for use (initialize under its short name). */
    public void r1() {
        initialize();
    }

    /** The shown view of the row at the position, or null when that row is not shown. */
    public View T0(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (RecyclerView.R(child) == position) {
                return child;
            }
        }
        return null;
    }

    /** Builds the rows again from the adapter. */
    public void refill() {
        fill();
    }

    /** Whether row changes are animated (this list never animates them). */
    public boolean animationsEnabled = true;

    public void setAnimationsEnabled(boolean enabled) {
        animationsEnabled = enabled;
    }
}
