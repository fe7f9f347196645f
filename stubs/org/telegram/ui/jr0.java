// Stand-in for the base messenger's empty photo viewer provider under its short name: no place to animate from unless a subclass finds one.
package org.telegram.ui;

import org.telegram.messenger.qj_2;
import org.telegram.tgnet.TLRPC;

public class jr0 {
    /** The place on screen the viewer opens from for the message, or null. */
    public rr0 E(qj_2 messageObject, TLRPC.FileLocation fileLocation, int index, boolean avatar, boolean big) {
        return null;
    }
}
