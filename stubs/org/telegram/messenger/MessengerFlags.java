// Stand-in for the base messenger's global feature flag.
package org.telegram.messenger;

public final class MessengerFlags {
    public static boolean enabled;

    private MessengerFlags() {
    }
}
