// Stand-in: the base messenger's ApplicationLoader under another name; ApplicationLoader.onCreate sets its context.
package org.telegram.messenger;

import android.content.Context;

public class AppContext {
    public static volatile Context applicationContext;
}
