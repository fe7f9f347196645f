// Stand-in for the base messenger's suggestions header adapter: its items.
package app.dispatch;

import java.util.ArrayList;

public class PreviewAdapter {
    public final ArrayList<Object> items = new ArrayList<>();

    /** The changes it was told of: kind, position, count, in order. */
    public final ArrayList<Object[]> changes = new ArrayList<>();

    public void notifyRangeInserted(int start, int count) {
        changes.add(new Object[] {"insert", start, count});
    }

    public void notifyRangeRemoved(int start, int count) {
        changes.add(new Object[] {"remove", start, count});
    }

    public void notifyRangeChanged(int start, int count, Object payload) {
        changes.add(new Object[] {"change", start, count});
    }

    public void notifyMoved(int from, int to) {
        changes.add(new Object[] {"move", from, to});
    }
}
