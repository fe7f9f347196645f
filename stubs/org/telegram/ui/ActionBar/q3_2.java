// Stand-in for a base messenger tabs view (short name q3_2) with a selected tab (a), a progress (b0) and a flag (a0).
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class q3_2 extends View {
    /** A tab of the view. */
    public static class Tab extends View {
        public boolean b;

        public Tab(Context context) {
            super(context);
        }

        /** The open tabs. */
        public final ArrayList<Object> tabs = new ArrayList<>();

        public ArrayList<Object> getTabs() {
            return tabs;
        }
    }

    public Tab a;
    public float b0;
    public boolean a0;
    public final ArrayList<Object> U = new ArrayList<>();

    /** Shows or hides the tabs view. */
    public void a(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public q3_2(Context context) {
        super(context);
    }
}
