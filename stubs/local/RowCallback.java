// Stand-in for Firestore's row callbacks; kind 1 marks that the overlay build migration is pending.
package local;

import android.database.Cursor;

public class RowCallback {
    private final Object target;
    private final int kind;

    public RowCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void accept(Cursor row) {
        if (kind == 1 && "BUILD_OVERLAYS".equals(row.getString(0))) {
            ((Boolean[]) target)[0] = Boolean.TRUE;
        }
    }
}
