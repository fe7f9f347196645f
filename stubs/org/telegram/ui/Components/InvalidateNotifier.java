// Stand-in for the base messenger's redraw notifier: runs invalidateAction when a drawable asks to be redrawn.
package org.telegram.ui.Components;

public class InvalidateNotifier {
    public final Runnable invalidateAction;

    public InvalidateNotifier(Runnable invalidateAction) {
        this.invalidateAction = invalidateAction;
    }
}
