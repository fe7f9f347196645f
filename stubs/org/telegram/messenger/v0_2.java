// Stand-in: the base messenger's ApplicationLoader under its short name; ApplicationLoader.onCreate sets its context.
package org.telegram.messenger;

import android.content.Context;

public class v0_2 {
    /** The application context. */
    public static volatile Context b;

    /** The application's files directory. */
    public static java.io.File e() {
        Context context = b != null ? b : ApplicationLoader.applicationContext;
        return context.getFilesDir();
    }
}
