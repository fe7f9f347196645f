// Stand-in for the base messenger's group call joiner under its short name.
package org.telegram.ui.Components.voip;

import org.telegram.tgnet.TLRPC;

public class x1_2 {
    public static TLRPC.InputGroupCall lastCall;

    /** Joins the group call. */
    public static void f(Object activity, int account, TLRPC.InputGroupCall call, boolean videoCall, Object chat, Object peer) {
        lastCall = call;
    }
}
