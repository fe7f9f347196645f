// Stand-in for ML Kit's MlKitContext under its relocated short name: the application context.
package nc;

import android.content.Context;

public final class g_2 {
    private static final g_2 instance = new g_2();

    public static g_2 c() {
        return instance;
    }

    /** The application context. */
    public Context b() {
        return org.telegram.messenger.ApplicationLoader.applicationContext;
    }
}
