// Stand-in for a relocated copy of androidx's LinearLayoutManager: rows stacked vertically.
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

public class LinearListLayoutManager extends RecyclerView.LayoutManager {
    public LinearListLayoutManager() {
    }
}
