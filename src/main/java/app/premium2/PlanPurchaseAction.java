package app.premium2;

import org.telegram.ui.Components.BulletinView;

/** Where the giveaway dialog's bulletins go (kind 0: at the bottom, no offset). */
public final class PlanPurchaseAction implements BulletinView.Delegate {
    public final int kind;

    public PlanPurchaseAction(int kind) {
        this.kind = kind;
    }
}
