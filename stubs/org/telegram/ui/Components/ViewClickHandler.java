// Stand-in for the base messenger's view click target.
package org.telegram.ui.Components;

import android.view.View;

public interface ViewClickHandler {
    void onViewClicked(View view);
}
