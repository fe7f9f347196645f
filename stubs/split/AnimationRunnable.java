// Stand-in for a base messenger kind-switch runnable on a sheet view: kind 2 scrolls the sheet to the given position.
package split;

import org.telegram.ui.Components.mx;

public class AnimationRunnable implements Runnable {
    public final mx view;
    public final int value;
    public final int kind;

    public AnimationRunnable(mx view, int value, int kind) {
        this.view = view;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.scrollTarget = value;
        view.requestLayout();
    }
}
