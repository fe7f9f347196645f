// Stand-in for a relocated copy of androidx's OrientationHelper: a list's extent along its scroll axis.
package app.dispatch;

import android.view.View;

public abstract class OrientationHelper {
    /** The total space measured at the last layout; Integer.MIN_VALUE before the first one. */
    public int mLastTotalSpace = Integer.MIN_VALUE;

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);
}
