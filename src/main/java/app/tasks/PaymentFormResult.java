package app.tasks;

import org.telegram.tgnet.TLRPC;

/**
 * A payment form fetched for a purchase, with the currency type it is paid in (0 stars, 1 the app's
 * second currency).
 */
public final class PaymentFormResult {
    public final int type;
    public final TLRPC.TL_payments_paymentFormStarGift paymentForm;

    public PaymentFormResult(int type, TLRPC.TL_payments_paymentFormStarGift paymentForm) {
        this.type = type;
        this.paymentForm = paymentForm;
    }
}
