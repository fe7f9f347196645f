/*
 * Completion callback whose kind routes a two-argument result to one of three flows: buying a
 * unique star gift from a resale sheet, finishing a chat-invite join, or forwarding to
 * ResultSheet. The constructors store the target, payload and peer id, and the invite constructor
 * fixes kind at 1. onResult casts the target, the payload and both arguments to the types its
 * branch expects, so kind must match what was passed in or a ClassCastException follows.
 */
package ok;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ChannelPrivacyCallback;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.Components.ChatInviteRunnable;
import org.telegram.ui.Components.ChatInviteSheet;
import org.telegram.ui.Components.ClickableListView;
import org.telegram.ui.Components.SheetFragment;

import app.tasks.PaymentFormResult;
import app.tasks.ResultSheet;
import app.tasks.StarsController;

public final class ResultCallback2 implements ChannelPrivacyCallback {
    public final Object payload;
    public final ActionBarLayout2 target;
    public final long peerId;
    public final int kind;

    public ResultCallback2(ChatInviteSheet inviteSheet, long peerId, TLRPC.TL_messages_importChatInvite request) {
        this.kind = 1;
        this.target = inviteSheet;
        this.peerId = peerId;
        this.payload = request;
    }

    /**
     * Kind 0 needs a GiftResaleSheet target and a unique gift payload. Any kind other than 0 or 1
     * needs a ResultSheet target and a ClickableListView payload.
     */
    public ResultCallback2(SheetFragment sheetFragment, Object obj, long peerId, int kind) {
        this.kind = kind;
        this.target = sheetFragment;
        this.payload = obj;
        this.peerId = peerId;
    }

    @Override
    public final void onResult(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                GiftResaleSheet sheet = (GiftResaleSheet) this.target;
                TL_stars.TL_starGiftUnique gift = (TL_stars.TL_starGiftUnique) this.payload;
                PaymentFormResult formResult = (PaymentFormResult) arg1;
                loading.ProgressLoader loader = (loading.ProgressLoader) arg2;
                // The loader starts before the purchase call, and the same loader goes into the
                // OutlineProvider passed as the purchase callback.
                loader.start();
                // The controller is looked up by the sheet's account and the form type carried in
                // the result.
                StarsController controller = StarsController.forAccount(sheet.currentAccount, formResult.type);
                TLRPC.TL_payments_paymentFormStarGift form = formResult.paymentForm;
                OutlineProvider outlineProvider = new OutlineProvider(sheet, loader, gift, 1);
                controller.purchaseGift(form, gift, this.peerId, null, true, outlineProvider);
                break;
            case 1:
                ChatInviteSheet inviteSheet = (ChatInviteSheet) this.target;
                TLRPC.TL_messages_importChatInvite request = (TLRPC.TL_messages_importChatInvite) this.payload;
                org.telegram.tgnet.TLRPC.ChatInviteJoinResult chatInviteJoinResult = (TLRPC.ChatInviteJoinResult) arg1;
                TLRPC.TL_error error = (TLRPC.TL_error) arg2;
                TLRPC.Updates updates;
                if (chatInviteJoinResult instanceof TLRPC.TL_chatInviteJoinResultOk) {
                    updates = ((TLRPC.TL_chatInviteJoinResultOk) chatInviteJoinResult).updates;
                    // Only a successful join carries updates. They are applied for the sheet's
                    // account before the UI-thread action is queued.
                    DialogFilterManager.getInstance(inviteSheet.currentAccount).processUpdates(updates, false);
                } else {
                    if (chatInviteJoinResult instanceof TLRPC.TL_chatInviteJoinResultWebView) {
                        TLRPC.TL_chatInviteJoinResultWebView webViewResult = (TLRPC.TL_chatInviteJoinResultWebView) chatInviteJoinResult;
                        // A web-view result hands its own runnable to the UI thread ahead of the
                        // common action below.
                        AndroidUtilities.runOnUiThread(new ChatInviteRunnable(inviteSheet, webViewResult, this.peerId, 1));
                    }
                    updates = null;
                }
                // This action is queued for every outcome, with updates null unless the join
                // succeeded, so the error, the updates and the original request reach the UI
                // thread together.
                AndroidUtilities.runOnUiThread(new org.telegram.ui.Components.DeferredComponentAction(inviteSheet, error, updates, request, 9));
                break;
            default:
                ResultSheet.onResult((ResultSheet) this.target, (ClickableListView) this.payload, this.peerId, (Boolean) arg1, (String) arg2);
                break;
        }
    }
}
