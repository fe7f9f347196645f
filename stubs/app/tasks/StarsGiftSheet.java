// Stand-in for the base messenger's sheet that gifts stars to a user: the gift options from the server as rows (a tap goes to ItemClickDispatcher kind 10), its expansion.
package app.tasks;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ItemClickDispatcher;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.Vector;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.Components.ItemAdapter;
import org.telegram.ui.Components.ListItem;

public class StarsGiftSheet extends FrameLayout {
    public ItemAdapter listAdapter;
    public RecyclerView listView;
    public boolean expanded;
    public TLRPC.User user;
    public int currentAccount;
    public final LinearLayout rows;

    public StarsGiftSheet(Context context) {
        super(context);
        listView = new RecyclerView(context);
        addView(listView);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public StarsGiftSheet(Context context, TLRPC.User user) {
        this(context);
        this.user = user;
    }

    /** Shows the sheet in a dialog and loads the options for the user. */
    public Dialog show() {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(this);
        dialog.show();
        TL_stars.TL_payments_getStarsGiftOptions req = new TL_stars.TL_payments_getStarsGiftOptions();
        req.user_id = MessagesController.getInstance(currentAccount).getInputUser(user.id);
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
            if (response instanceof Vector) {
                AndroidUtilities.runOnUIThread(() -> fill((Vector) response));
            }
        });
        return dialog;
    }

    private void fill(Vector options) {
        listAdapter = new ItemAdapter();
        rows.removeAllViews();
        ItemClickDispatcher listener = new ItemClickDispatcher(this, 10);
        for (Object object : options.objects) {
            TL_stars.TL_starsGiftOption option = (TL_stars.TL_starsGiftOption) object;
            listAdapter.items.add(new ListItem(GiftItemType.class, option.stars + " stars", option));
            TextView row = new TextView(getContext());
            row.setText(option.stars + " stars");
            int position = listAdapter.items.size();
            row.setOnClickListener(v -> listener.onItemClick(position, v));
            rows.addView(row);
        }
    }
}
