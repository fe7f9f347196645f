// Stand-in for the base messenger's stars purchase result: kinds 1 and 2 close the buying sheet once the purchase went through; a refused purchase shows its error and the sheet stays.
package app.tasks;

import android.view.View;

public class StarsPurchaseCallback implements StarsController.PurchaseCallback {
    private final int kind;
    private final Object owner;
    private final Object item;

    public StarsPurchaseCallback(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onResult(boolean success, String error) {
        if (success && (kind == 1 || kind == 2) && owner instanceof View) {
            ((View) owner).setVisibility(View.GONE);
        } else if (!success) {
            org.telegram.ui.Components.BulletinFactory.showError(error);
        }
    }
}
