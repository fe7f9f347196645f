// Stand-in for a relocated media library's set of event flags (FlagSet).
package player;

import android.util.SparseBooleanArray;

public class EventFlags {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public int get(int index) {
        return flags.keyAt(index);
    }
}
