// Stand-in for the base messenger's sheet that buys stars as a gift: its list, recipient and expansion.
package app.tasks;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ItemAdapter;

public class StarsGiftSheet extends FrameLayout {
    public ItemAdapter listAdapter;
    public RecyclerView listView;
    public boolean expanded;
    public TLRPC.User user;
    public int currentAccount;

    public StarsGiftSheet(Context context) {
        super(context);
        listView = new RecyclerView(context);
        addView(listView);
    }
}
