// Stand-in for the base messenger's sheet that buys stars: its list and expansion.
package app.tasks;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import org.telegram.ui.Components.ItemAdapter;

public class StarsTopupSheet extends FrameLayout {
    public ItemAdapter listAdapter;
    public RecyclerView listView;
    public boolean expanded;
    public int currentAccount;

    public StarsTopupSheet(Context context) {
        super(context);
        listView = new RecyclerView(context);
        addView(listView);
    }
}
