// Stand-in for the base messenger's holder of a participant's restrictions being edited.
package org.telegram.ui.Components;

import org.telegram.tgnet.TLRPC;

public class BannedRightsHolder {
    public TLRPC.TL_chatBannedRights bannedRights;
}
