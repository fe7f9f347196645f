// Stand-in for the base messenger's widget paint table: paints by id.
package org.telegram.utils.twidget;

import android.graphics.Paint;
import android.util.SparseArray;

public final class PaintStore {
    public final SparseArray<Paint> paints = new SparseArray<>();
}
