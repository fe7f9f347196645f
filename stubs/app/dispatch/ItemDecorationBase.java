// Stand-in for a relocated copy of androidx's RecyclerView.ItemDecoration: the offsets of each row (none by default).
package app.dispatch;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, ItemState state) {
        outRect.set(0, 0, 0, 0);
    }
}
