// Stand-in for the base messenger's list click callback: the clicked row's position and view.
package org.telegram.ui.Components;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
