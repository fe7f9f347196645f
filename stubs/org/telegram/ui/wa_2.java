// Stand-in for a base messenger helper (short name wa_2) that builds screen arguments.
package org.telegram.ui;

import android.os.Bundle;

public final class wa_2 {
    private wa_2() {
    }

    /** Arguments holding one id under the key. */
    public static Bundle m(long id, String key) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, id);
        return bundle;
    }
}
