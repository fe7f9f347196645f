// Stand-in for a relocated base messenger lambda that applies admin rights picked in a chat; the edit itself is the base messenger's own and is not here.
package org.telegram.messenger;

public final class AdminRightsUpdate implements Runnable {
    public final Object fragment;
    public final long userId;
    public final org.telegram.tgnet.TLRPC.TL_chatAdminRights rights;
    public final String rank;
    public final boolean enabled;
    public final Object sheet;

    public AdminRightsUpdate(Object fragment, long userId, org.telegram.tgnet.TLRPC.TL_chatAdminRights rights, String rank, boolean enabled, Object sheet) {
        this.fragment = fragment;
        this.userId = userId;
        this.rights = rights;
        this.rank = rank;
        this.enabled = enabled;
        this.sheet = sheet;
    }

    @Override
    public void run() {
    }
}
