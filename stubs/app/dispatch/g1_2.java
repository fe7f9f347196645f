// Stand-in for a relocated copy of androidx's RecyclerView.LayoutParams (short name g1_2).
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

public class g1_2 extends RecyclerView.LayoutParams {
    public g1_2(int width, int height) {
        super(width, height);
    }
}
