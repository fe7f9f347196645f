package app.premium2;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chatgram.messenger.R;

import java.util.ArrayList;

import kj.DispatchRunnable;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stories;
import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The giveaway screen part that posts a prepaid giveaway for its target chat: its first page shows
 * the prepaid giveaway, the countries it is for (a tap opens their selector), whether only new
 * subscribers take part, and the button that launches it. A launched giveaway is announced
 * (DispatchRunnable kind 8) and the dialog closes; an error is shown on the page.
 */
public class OrientationHelper {
    /** The chat or channel the giveaway is for. */
    public Object giveawayTarget;
    public BaseFragment fragment;
    public long peerId;
    public TL_stories.PrepaidGiveaway prepaid;
    /** The countries picked (ISO codes; empty: all). */
    public final ArrayList<String> countries = new ArrayList<>();
    public boolean onlyNewSubscribers;
    /** Closes the dialog; opens the countries selector. */
    public Runnable onCloseListener;
    public Runnable onSelectListener;
    public TextView countriesView;
    public TextView errorView;
    public boolean launching;

    public OrientationHelper(Object giveawayTarget) {
        this.giveawayTarget = giveawayTarget;
    }

    public OrientationHelper(BaseFragment fragment, long peerId, TL_stories.PrepaidGiveaway prepaid) {
        this(MessagesController.getInstance(fragment.getCurrentAccount()).getChat(-peerId));
        this.fragment = fragment;
        this.peerId = peerId;
        this.prepaid = prepaid;
    }

    /** The first page. */
    public View createSummary(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = AndroidUtilities.dp(16);
        column.setPadding(pad, pad, pad, pad);
        column.addView(text(context, LocaleController.getString(R.string.BoostingPrepaidGiveaway), 20));
        column.addView(text(context, String.format(LocaleController.getString(R.string.BoostingPrepaidGiveawayCount), prepaid.quantity, prepaid.months), 15));
        countriesView = text(context, "", 16);
        countriesView.setOnClickListener(v -> {
            if (onSelectListener != null) {
                onSelectListener.run();
            }
        });
        column.addView(countriesView);
        updateCountries();
        CheckBox newOnly = new CheckBox(context);
        newOnly.setText(LocaleController.getString(R.string.BoostingOnlyNewSubscribers));
        newOnly.setChecked(onlyNewSubscribers);
        newOnly.setOnCheckedChangeListener((v, checked) -> onlyNewSubscribers = checked);
        column.addView(newOnly);
        errorView = text(context, "", 14);
        errorView.setVisibility(View.GONE);
        column.addView(errorView);
        TextView start = text(context, LocaleController.getString(R.string.BoostingStartGiveaway), 16);
        start.setOnClickListener(v -> launch());
        column.addView(start);
        return column;
    }

    private static TextView text(Context context, String value, int size) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        view.setPadding(0, AndroidUtilities.dp(8), 0, AndroidUtilities.dp(8));
        view.setText(value);
        return view;
    }

    public void updateCountries() {
        if (countriesView != null) {
            String value = countries.isEmpty() ? LocaleController.getString(R.string.BoostingAllCountries)
                    : String.format(LocaleController.getString(R.string.BoostingSelectedCountries), countries.size());
            countriesView.setText(LocaleController.getString(R.string.BoostingCountries) + ": " + value);
        }
    }

    /** Launches the prepaid giveaway for the peer; a launch still under way is not repeated. */
    public void launch() {
        if (launching) {
            return;
        }
        launching = true;
        int account = fragment.getCurrentAccount();
        TLRPC.TL_payments_launchPrepaidGiveaway req = new TLRPC.TL_payments_launchPrepaidGiveaway();
        req.peer = MessagesController.getInstance(account).getInputPeer(peerId);
        req.giveaway_id = prepaid.id;
        req.purpose = new TLRPC.TL_inputStorePaymentPremiumGiveaway();
        req.purpose.boost_peer = req.peer;
        req.purpose.countries_iso2.addAll(countries);
        req.purpose.only_new_subscribers = onlyNewSubscribers;
        req.purpose.until_date = ConnectionsManager.getInstance(account).getCurrentTime() + 86400 * 3;
        req.purpose.random_id = org.telegram.messenger.Utilities.random.nextLong();
        ConnectionsManager.getInstance(account).sendRequest(req, (response, error) -> AndroidUtilities.runOnUIThread(() -> {
            launching = false;
            if (error != null) {
                errorView.setText(error.text);
                errorView.setVisibility(View.VISIBLE);
                return;
            }
            new DispatchRunnable(8, this, prepaid).run();
            if (onCloseListener != null) {
                onCloseListener.run();
            }
        }));
    }
}
