// Stand-in for the base messenger's sheet that buys stars: the top-up options from the server as rows (a tap goes to ItemClickDispatcher kind 12), its expansion; StarsGiftSheet is the same sheet for gift options.
package app.tasks;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ItemClickDispatcher;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.Vector;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.Components.ItemAdapter;
import org.telegram.ui.Components.ListItem;

public class StarsTopupSheet extends FrameLayout {
    public ItemAdapter listAdapter;
    public RecyclerView listView;
    public boolean expanded;
    public int currentAccount;
    public final LinearLayout rows;
    private final int clickKind;

    public StarsTopupSheet(Context context) {
        this(context, 12);
    }

    protected StarsTopupSheet(Context context, int clickKind) {
        super(context);
        this.clickKind = clickKind;
        listView = new RecyclerView(context);
        addView(listView);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /** Shows the sheet in a dialog and loads the options. */
    public Dialog show() {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(this);
        dialog.show();
        ConnectionsManager.getInstance(currentAccount).sendRequest(optionsRequest(), (response, error) -> {
            if (response instanceof Vector) {
                AndroidUtilities.runOnUIThread(() -> fill((Vector) response));
            }
        });
        return dialog;
    }

    protected TLObject optionsRequest() {
        return new TL_stars.TL_payments_getStarsTopupOptions();
    }

    protected long stars(Object option) {
        return ((TL_stars.TL_starsTopupOption) option).stars;
    }

    private void fill(Vector options) {
        listAdapter = new ItemAdapter();
        rows.removeAllViews();
        ItemClickDispatcher listener = new ItemClickDispatcher(this, clickKind);
        for (Object option : options.objects) {
            listAdapter.items.add(new ListItem(GiftItemType.class, stars(option) + " stars", option));
            TextView row = new TextView(getContext());
            row.setText(stars(option) + " stars");
            int position = listAdapter.items.size();
            row.setOnClickListener(v -> listener.onItemClick(position, v));
            rows.addView(row);
        }
    }
}
