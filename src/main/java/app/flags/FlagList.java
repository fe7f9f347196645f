package app.flags;

import android.util.SparseBooleanArray;

/** A fixed set of int flags, read by index. */
public final class FlagList {
    public final SparseBooleanArray flags;

    public FlagList(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** The flag at the index. */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
