// Stand-in for a base messenger helper (short name wa_2) that builds screen arguments.
package org.telegram.ui;

import android.os.Bundle;

public final class wa_2 {
    private wa_2() {
    }

    /** Shows a server error over a container. */
    public static void x(android.view.ViewGroup container, org.telegram.ui.ActionBar.o6_2 resourcesProvider, org.telegram.tgnet.TLRPC.TL_error error, boolean shortText) {
        new org.telegram.ui.Components.dc_2(container, resourcesProvider).f0(error, shortText);
    }

    /** Arguments holding one id under the key. */
    public static Bundle m(long id, String key) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, id);
        return bundle;
    }
}
