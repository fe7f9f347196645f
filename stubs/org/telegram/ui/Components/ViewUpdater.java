// Stand-in for the base messenger's view updater: update redraws its view.
package org.telegram.ui.Components;

public class ViewUpdater {
    public android.view.View view;

    public void update() {
        if (view != null) {
            view.invalidate();
        }
    }
}
