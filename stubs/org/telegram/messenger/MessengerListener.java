// Stand-in for the base messenger's admin rights editor delegate: told of the rights picked.
package org.telegram.messenger;

public interface MessengerListener {
    void onAdminRightsSelected(boolean enabled, org.telegram.tgnet.TLRPC.TL_chatAdminRights rights, String rank);
}
