// Stand-in for the base messenger's stars buying sheet of a purchase source: the top-up options from the server as rows (a tap goes to ItemClickDispatcher kind 11), its expansion.
package app.tasks;

import android.app.Dialog;
import android.content.Context;
import org.telegram.ui.Components.ItemAdapter;

public class DialogBuilderHelper extends Dialog {
    public ItemAdapter listAdapter;
    public boolean expanded;
    public int currentAccount;
    /** What the purchase is for, passed on with it. */
    public Object purchaseSource;

    public DialogBuilderHelper(Context context) {
        super(context);
    }

    /** How many stars the purchase needs, the dialog it is for, and what runs once they were bought. */
    public long starsNeeded;
    public long dialogId;
    public Runnable whenPurchased;

    /** The same sheet with the resources provider under its short name. */
    public DialogBuilderHelper(Context context, org.telegram.ui.ActionBar.o6_2 resourcesProvider, long starsNeeded, int type, String purpose, Runnable whenPurchased, long dialogId) {
        this(context, resourcesProvider instanceof org.telegram.ui.ActionBar.Theme ? (org.telegram.ui.ActionBar.Theme) resourcesProvider : null,
                starsNeeded, type, purpose, whenPurchased, dialogId);
    }

    /** The "not enough stars" sheet: the stars needed and what they are for (the same sheet as t7_2). */
    public DialogBuilderHelper(Context context, org.telegram.ui.ActionBar.Theme resourcesProvider, long starsNeeded, int type, String purpose, Runnable whenPurchased, long dialogId) {
        super(context);
        this.starsNeeded = starsNeeded;
        this.dialogId = dialogId;
        this.whenPurchased = whenPurchased;
        this.purchaseSource = type;
        android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.TextView title = new android.widget.TextView(context);
        title.setText(starsNeeded + " \u2B50");
        android.widget.TextView message = new android.widget.TextView(context);
        message.setText(purpose == null ? "" : purpose);
        layout.addView(title);
        layout.addView(message);
        setContentView(layout);
        org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount).sendRequest(new org.telegram.tgnet.tl.TL_stars.TL_payments_getStarsTopupOptions(), (response, error) -> {
            if (!(response instanceof org.telegram.tgnet.Vector)) {
                return;
            }
            listAdapter = new ItemAdapter();
            app.clicks.ItemClickDispatcher listener = new app.clicks.ItemClickDispatcher(this, 11);
            for (Object option : ((org.telegram.tgnet.Vector) response).objects) {
                String text = ((org.telegram.tgnet.tl.TL_stars.TL_starsTopupOption) option).stars + " stars";
                listAdapter.items.add(new org.telegram.ui.Components.ListItem(GiftItemType.class, text, option));
                android.widget.TextView row = new android.widget.TextView(context);
                row.setText(text);
                int position = listAdapter.items.size();
                row.setOnClickListener(v -> listener.onItemClick(position, v));
                layout.addView(row);
            }
        });
    }
}
