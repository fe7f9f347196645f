package app.listeners;

import android.os.SystemClock;
import android.view.View;

import ok.ToggleIconCell;

/**
 * Follows when a view is attached to and detached from its window; kind 5 is the icon of a toggle
 * menu row, whose lastTimestamp is the moment the icon was last shown (0 while it is not).
 */
public final class SelectListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int kind;

    public SelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (kind) {
            default:
                ((ToggleIconCell) target).lastTimestamp = SystemClock.elapsedRealtime();
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (kind) {
            default:
                ((ToggleIconCell) target).lastTimestamp = 0;
                break;
        }
    }
}
