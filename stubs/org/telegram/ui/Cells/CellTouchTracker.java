// Stand-in for the base messenger's list touch tracker: the press state bits, the touch point and the pending long press.
package org.telegram.ui.Cells;

public class CellTouchTracker {
    public Object delegate;
    public int flags;
    public float touchX, touchY;
    public Runnable longPressRunnable;
}
