// Stand-in for the base messenger's list container with a padded header view.
package org.telegram.ui.Components;

import android.view.View;

public class BoundsContainer {
    public View header;

    public BoundsContainer(View header) {
        this.header = header;
    }
}
