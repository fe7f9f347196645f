// Stand-in for Google Maps' initializer under its relocated short name: marks the maps initialized.
package r8;

import android.content.Context;

public final class b_2 {
    public static boolean initialized;

    public static void a(Context context) {
        initialized = true;
    }
}
