// Stand-in for the base messenger's billing switches: store billing is off in this build.
package org.telegram.messenger;

public final class BillingUtils {
    private BillingUtils() {
    }

    public static boolean isStoreBillingDisabled() {
        return true;
    }
}
