// Stand-in for a relocated copy of androidx's RecyclerView.ViewHolder: a is the row's view, b() its adapter position.
package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class x1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public x1_2(View view) {
        super(view);
        this.a = view;
    }

    /** The row's position in the adapter. */
    public final int b() {
        return getAdapterPosition();
    }
}
