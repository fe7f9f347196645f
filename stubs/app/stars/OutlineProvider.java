// Stand-in for the base messenger's stars controller request callback (named like the outline provider by the renaming); kind 19 takes the payment form of a stars gift and pays it with stars.
package app.stars;

import app.gifts.ResultCallback2;
import app.tasks.StarsController;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public class OutlineProvider implements RequestDelegate {
    private final StarsController controller;
    private final ResultCallback2 callback;
    private final Object invoice;
    private final int kind;

    public OutlineProvider(StarsController controller, ResultCallback2 callback, Object invoice, int kind) {
        this.controller = controller;
        this.callback = callback;
        this.invoice = invoice;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        if (callback == null) {
            return;
        }
        if (response instanceof TLRPC.TL_payments_paymentFormStarGift) {
            // The form is paid with stars; the server's answer decides.
            org.telegram.tgnet.tl.TL_stars.TL_payments_sendStarsForm req = new org.telegram.tgnet.tl.TL_stars.TL_payments_sendStarsForm();
            req.form_id = ((TLRPC.TL_payments_paymentFormStarGift) response).form_id;
            org.telegram.tgnet.ConnectionsManager.getInstance(controller.currentAccount).sendRequest(req, (paid, payError) ->
                    org.telegram.messenger.AndroidUtilities.runOnUiThread(() -> callback.run(payError == null, payError == null ? null : payError.text)));
            return;
        }
        org.telegram.messenger.AndroidUtilities.runOnUiThread(() ->
                callback.run(false, error != null ? error.text : "PAYMENT_UNAVAILABLE"));
    }
}
