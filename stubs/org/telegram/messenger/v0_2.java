// Stand-in: the base messenger's ApplicationLoader under its short name; ApplicationLoader.onCreate sets its context.
package org.telegram.messenger;

import android.content.Context;

public class v0_2 {
    /** The application context. */
    public static volatile Context b;
}
