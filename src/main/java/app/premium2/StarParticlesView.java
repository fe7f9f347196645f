package app.premium2;

import org.telegram.messenger.BillingManager;

/** Whether purchases can go through the store. */
public final class StarParticlesView {
    private StarParticlesView() {
    }

    public static boolean isStoreAvailable() {
        return BillingManager.getInstance().isReady();
    }
}
