// Stand-in for the base messenger's list screen content: the list whose rows the screen refills.
package org.telegram.ui.Components;

public class ListContent {
    public final Recycler recycler = new Recycler();

    /** The list itself: asked to refill its rows; the screen that owns it says how (onRefresh). */
    public static class Recycler {
        public Runnable onRefresh;
        public int refreshCount;

        public void setRefreshing(boolean animated) {
            refreshCount++;
            if (onRefresh != null) {
                onRefresh.run();
            }
        }
    }
}
