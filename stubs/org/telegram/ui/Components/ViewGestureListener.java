// Stand-in for the base messenger's list gesture listener: long clicks, touches and item clicks with their position.
package org.telegram.ui.Components;

import android.view.View;

public interface ViewGestureListener {
    boolean onLongClick(View view);

    void onViewTouched(View view, float x, float y);

    void onItemClick(float x, float y, int position, View view);
}
