// Stand-in: the base messenger's application context holder under another name; ApplicationLoader.onCreate sets its fields.
package org.telegram.messenger;

import android.content.Context;

public class ApplicationHolder {
    public static volatile Context applicationContext;
    public static volatile Context appContext;
    public static volatile Context context;
}
