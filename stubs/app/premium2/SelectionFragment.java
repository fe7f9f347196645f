// Stand-in for the base messenger's chat selection screen: the ids picked, the store they are saved to, and its rows.
package app.premium2;

import java.util.HashSet;
import java.util.Set;

public class SelectionFragment extends org.telegram.ui.ActionBar.BaseFragment {
    /** Where a selection is saved. */
    public static class SelectionStore {
        public final HashSet<Object> saved = new HashSet<>();

        /** Saves the ids, then runs the callback. */
        public void save(boolean notify, Set<?> ids, Runnable callback, Object extra) {
            saved.clear();
            saved.addAll(ids);
            if (callback != null) {
                callback.run();
            }
        }
    }

    public final HashSet<Object> selectedIds = new HashSet<>();
    public final SelectionStore selectionStore = new SelectionStore();
    /** How many times the rows were redrawn. */
    public int rowUpdates;

    public void updateRows(boolean animated, boolean full) {
        rowUpdates++;
    }
}
