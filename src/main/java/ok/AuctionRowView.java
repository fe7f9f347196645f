package ok;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chatgram.messenger.R;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.GiftAuction;
import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.Theme2;

/**
 * One row of the active gift auctions sheet: the gift, the time left until the auction's next round
 * and a button that opens the auction. The time shows once the auctions' data has loaded; the button
 * is enabled while a round is still ahead.
 */
public final class AuctionRowView extends LinearLayout {
    /** Shows a number of seconds as h:mm:ss (or m:ss under an hour). */
    public static final class TimerView extends TextView {
        public TimerView(Context context) {
            super(context);
        }

        public void setTime(long seconds) {
            long h = seconds / 3600;
            long m = (seconds / 60) % 60;
            long s = seconds % 60;
            setText(h > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", h, m, s) : String.format(java.util.Locale.US, "%d:%02d", m, s));
        }
    }

    public final GiftAuction auction;
    public final TextView titleView;
    public final TimerView timerView;
    public final TextView actionButton;
    public long timeLeft;

    public AuctionRowView(Context context, GiftAuction auction) {
        super(context);
        this.auction = auction;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(8), AndroidUtilities.dp(16), AndroidUtilities.dp(8));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleView.setTextColor(Theme2.getColor(null, Theme2.keyText, false));
        titleView.setText("#" + auction.giftId);
        addView(titleView, new LinearLayout.LayoutParams(0, -2, 1f));

        timerView = new TimerView(context);
        timerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        timerView.setTextColor(Theme2.getColor(null, Theme2.keySecondaryText, false));
        timerView.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams timerParams = new LinearLayout.LayoutParams(-2, -2);
        timerParams.rightMargin = AndroidUtilities.dp(12);
        addView(timerView, timerParams);

        actionButton = new TextView(context);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        actionButton.setTextColor(Color.WHITE);
        actionButton.setGravity(Gravity.CENTER);
        actionButton.setBackground(Theme2.createRoundRectDrawable(14, Theme2.getColor(null, Theme2.keyAccent, false)));
        actionButton.setPadding(AndroidUtilities.dp(14), AndroidUtilities.dp(6), AndroidUtilities.dp(14), AndroidUtilities.dp(6));
        actionButton.setText(LocaleController.getString(R.string.Open));
        actionButton.setEnabled(false);
        addView(actionButton, new LinearLayout.LayoutParams(-2, -2));
    }

    /** Before the data has loaded the time left is not shown. */
    public void setLoaded(boolean loaded) {
        timerView.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
    }

    /** Keeps the seconds left until the next round; the button works only while a round is ahead. */
    public void setTimeLeft(long timeLeft, boolean loaded) {
        this.timeLeft = timeLeft;
        actionButton.setEnabled(loaded && timeLeft > 0);
        actionButton.setAlpha(actionButton.isEnabled() ? 1f : 0.5f);
    }
}
