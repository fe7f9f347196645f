// Stand-in for the base messenger's invite link sheet: its account and theme, and the subscription details it opens.
package org.telegram.ui.Components;

import android.content.Context;

import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.Theme;

public class InviteLinkDialog {
    public int currentAccount;
    public Theme resourcesProvider;

    public InviteLinkDialog(int currentAccount, Theme resourcesProvider) {
        this.currentAccount = currentAccount;
        this.resourcesProvider = resourcesProvider;
    }

    /** Shows a subscriber's subscription to the chat: the price for each period and when they joined. */
    public static AlertDialog showSubscription(Context context, int account, long chatId, TL_stars.TL_starsSubscriptionPricing pricing, TLRPC.TL_chatInviteImporter importer, TLRPC.ChannelParticipant participant, Theme resourcesProvider) {
        AlertDialog.Builder builder = new AlertDialog.Builder(0, context, resourcesProvider);
        StringBuilder text = new StringBuilder();
        if (pricing != null) {
            text.append(pricing.amount).append(" / ").append(pricing.period);
        }
        if (importer != null) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(importer.date * 1000L)));
        }
        builder.params.message = text;
        return builder.show();
    }
}
