package app.adapters;

import org.telegram.tgnet.TLObject;

/**
 * One row of a list that DiffCallback compares: its row type, a key for keyed rows (type 6) and
 * the user or chat it shows (type 4).
 */
public final class CallController {
    public final int type;
    public final String key;
    public final TLObject object;

    public CallController(int type, String key, TLObject object) {
        this.type = type;
        this.key = key;
        this.object = object;
    }

    /** Rows can only be the same row when they are of the same type. */
    public boolean matches(CallController other) {
        return other != null && type == other.type;
    }
}
