/*
 * Builds a sheet whose row of filter buttons sits above a scrolling list of resale copies of one
 * gift. load() asks the server for copies that match the selected attributes. When a newer load
 * starts, any older request still running is cancelled and its late answer is ignored. A
 * successful answer replaces the list, updates the filter options and rebuilds the rows. Tapping a
 * unique copy asks for its payment form and passes the form on to ResultCallback2.
 */
package ok;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chatgram.messenger.R;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.Components.SheetFragment;

/**
 * Sheet listing the copies of one gift offered for resale, loaded from the server, with three
 * attribute filters (model, backdrop, pattern) above the list; each filter button opens its popup and
 * every change of the filters loads the list again.
 */
public final class GiftResaleSheet extends SheetFragment {
    /** How many copies the last loaded resale list reported. */
    public static int sharedValue;

    public final long giftId;
    public final Theme theme;
    public final FrameLayout parentLayout;
    public final FilterAdapter filterAdapter;
    public final TextView firstFilterButton;
    public final TextView secondFilterButton;
    public final TextView thirdFilterButton;
    public final LinearLayout listLayout;
    public final ArrayList<TL_stars.StarGift> gifts = new ArrayList<>();
    /**
     * Token of the resale request in flight, or 0 when none is running; load() cancels the request
     * it names, and the response callback compares against it.
     */
    private int requestToken;

    public GiftResaleSheet(Context context, long giftId, Theme theme) {
        super(context, theme);
        this.giftId = giftId;
        this.theme = theme;
        setupSheet();
        // Must be created before the filter buttons, because each button's click listener is
        // handed filterAdapter.
        filterAdapter = new FilterAdapter(this);

        parentLayout = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        parentLayout.addView(column, new FrameLayout.LayoutParams(-1, -2));

        LinearLayout filtersRow = new LinearLayout(context);
        filtersRow.setOrientation(LinearLayout.HORIZONTAL);
        filtersRow.setPadding(AndroidUtilities.dp(12), AndroidUtilities.dp(8), AndroidUtilities.dp(12), AndroidUtilities.dp(8));
        column.addView(filtersRow, new LinearLayout.LayoutParams(-1, -2));
        // Modes 0, 1 and 2 tell SearchSheetClickListener which of the three filters the button
        // opens.
        firstFilterButton = filterButton(context, filtersRow, R.string.Gift2AttributeModel, 0);
        secondFilterButton = filterButton(context, filtersRow, R.string.Gift2AttributeBackdrop, 1);
        thirdFilterButton = filterButton(context, filtersRow, R.string.Gift2AttributePattern, 2);
        TextView allFilters = new TextView(context);
        allFilters.setText(LocaleController.getString(R.string.Gift2ResaleFilters));
        allFilters.setPadding(AndroidUtilities.dp(12), AndroidUtilities.dp(6), AndroidUtilities.dp(12), AndroidUtilities.dp(6));
        // Opens a MediaFragment that is given this sheet, presented from whatever fragment
        // LaunchActivity reports as last.
        allFilters.setOnClickListener(v -> org.telegram.ui.LaunchActivity.getLastFragment().presentFragment(new MediaFragment(this)));
        filtersRow.addView(allFilters);

        ScrollView scroll = new ScrollView(context);
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(listLayout);
        // The scroll area has a fixed height of 400dp, whatever the number of rows.
        column.addView(scroll, new LinearLayout.LayoutParams(-1, AndroidUtilities.dp(400)));

        customView = parentLayout;
        // load() runs last, after listLayout exists, because a successful answer rebuilds rows
        // inside it.
        load();
    }

    private TextView filterButton(Context context, LinearLayout row, int textRes, int mode) {
        TextView button = new TextView(context);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Theme.getColor(Theme2.keyAccent, theme));
        button.setBackground(Theme2.createRoundRectDrawable(14, Theme.getColor(Theme2.keySelector, theme)));
        button.setPadding(AndroidUtilities.dp(12), AndroidUtilities.dp(6), AndroidUtilities.dp(12), AndroidUtilities.dp(6));
        button.setText(LocaleController.getString(textRes));
        button.setOnClickListener(new SearchSheetClickListener(this, filterAdapter, context, mode));
        // Width 0 with weight 1 splits the width left beside the wrap-content "all filters" button
        // equally among the three buttons.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1f);
        params.leftMargin = AndroidUtilities.dp(4);
        params.rightMargin = AndroidUtilities.dp(4);
        row.addView(button, params);
        return button;
    }

    /** Loads the resale copies that match the selected filters; a load still running is dropped. */
    public void load() {
        ConnectionsManager connections = ConnectionsManager.getInstance(currentAccount);
        // A load that is still running is cancelled, so that only the newest filter selection
        // fills the list.
        if (requestToken != 0) {
            connections.cancelRequest(requestToken, true);
        }
        TL_stars.TL_payments_getResaleStarGifts req = new TL_stars.TL_payments_getResaleStarGifts();
        req.gift_id = giftId;
        req.offset = "";
        // Each load asks for at most 50 copies.
        req.limit = 50;
        // The selected attributes are read at send time, so every filter change must call load()
        // again to take effect.
        req.attributes = filterAdapter.filters.selectedAttributes();
        // The token lives in an array because the callback has to capture it while the token is
        // only known once sendRequest returns. For example, if load A gets token 3 and load B then
        // gets token 4, A's late answer sees 3 != 4 and returns without touching the list.
        int[] token = new int[1];
        token[0] = requestToken = connections.sendRequest(req, (response, error) -> {
            if (token[0] != requestToken) {
                return;
            }
            requestToken = 0;
            // An error or any other response type leaves the current list, count and options
            // unchanged.
            if (response instanceof TL_stars.TL_payments_resaleStarGifts) {
                TL_stars.TL_payments_resaleStarGifts result = (TL_stars.TL_payments_resaleStarGifts) response;
                sharedValue = result.count;
                gifts.clear();
                gifts.addAll(result.gifts);
                // Filter options are replaced with the attributes this answer reports.
                filterAdapter.filters.setOptions(result.attributes);
                showGifts();
            }
        });
    }

    private void showGifts() {
        // Rows are rebuilt from scratch on every successful load.
        listLayout.removeAllViews();
        for (TL_stars.StarGift gift : gifts) {
            TextView row = new TextView(getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            row.setTextColor(Theme.getColor(Theme2.keyText, theme));
            row.setPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(10), AndroidUtilities.dp(16), AndroidUtilities.dp(10));
            // Only unique gifts can be bought: their row reads the title and "#num", so "Cap" with
            // num 12 becomes "Cap #12" and a null title gives "#12". Any other gift shows its slug
            // and gets no click handler.
            if (gift instanceof TL_stars.TL_starGiftUnique) {
                TL_stars.TL_starGiftUnique unique = (TL_stars.TL_starGiftUnique) gift;
                row.setText((unique.title != null ? unique.title + " " : "") + "#" + unique.num);
                // The loader wraps the tapped row itself, so the progress state dims that row.
                row.setOnClickListener(v -> buy(unique, new loading.ProgressLoader(row)));
            } else {
                row.setText(gift.slug);
            }
            listLayout.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }
    }

    /**
     * Buys a copy for the own account: asks for its payment form, then pays it (ResultCallback2
     * kind 0); a paid copy leaves the list, which loads again.
     */
    public void buy(TL_stars.TL_starGiftUnique gift, loading.ProgressLoader loader) {
        org.telegram.tgnet.TLRPC.TL_inputInvoiceStarGiftResale invoice = new org.telegram.tgnet.TLRPC.TL_inputInvoiceStarGiftResale();
        invoice.slug = gift.slug;
        long selfId = org.telegram.messenger.UserConfig.getInstance(currentAccount).getClientUserId();
        // The copy is bought for the account's own user: the invoice is addressed to the input
        // peer of the client user id.
        invoice.to_id = org.telegram.messenger.MessagesController.getInstance(currentAccount).getInputPeer(selfId);
        org.telegram.tgnet.TLRPC.TL_payments_getPaymentForm req = new org.telegram.tgnet.TLRPC.TL_payments_getPaymentForm();
        req.invoice = invoice;
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
            // Only a star gift payment form continues the purchase; any other response or an error
            // ends here with no further action.
            if (response instanceof org.telegram.tgnet.TLRPC.TL_payments_paymentFormStarGift) {
                new ResultCallback2(this, gift, selfId, 0).onResult(new app.tasks.PaymentFormResult(0, (org.telegram.tgnet.TLRPC.TL_payments_paymentFormStarGift) response), loader);
            }
        });
    }
}
