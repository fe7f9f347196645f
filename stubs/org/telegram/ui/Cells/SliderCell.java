// Stand-in for the base messenger's horizontal slider of items: a list whose adapter is a selectable list adapter.
package org.telegram.ui.Cells;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import org.telegram.ui.Components.ak0;

public class SliderCell extends RecyclerView {
    public SliderCell(Context context) {
        super(context);
    }

    @Override
    public ak0 getAdapter() {
        return (ak0) super.getAdapter();
    }
}
