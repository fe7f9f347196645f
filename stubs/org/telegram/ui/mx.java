// Stand-in for the base messenger's dialog picker delegate under its short name: A gets the picked dialogs.
package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.messenger.os;

public interface mx {
    boolean A(sx fragment, ArrayList<os> dids, CharSequence message, boolean param, boolean notify, int scheduleDate, int scheduleRepeat, bb1 topicsFragment);

    default boolean S(sx fragment) {
        return false;
    }

    default boolean I() {
        return false;
    }
}
