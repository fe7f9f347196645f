// Stand-in for the base messenger's Application class: holds the application context, which
// ApplicationHolder, AppContext and v0_2 (the same class under other names) hand out too.
package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

public class ApplicationLoader extends Application {
    public static volatile Context applicationContext;
    /** The application context under its short name. */
    public static volatile Context b;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        ApplicationHolder.applicationContext = applicationContext;
        ApplicationHolder.appContext = applicationContext;
        v0_2.b = applicationContext;
        AppContext.applicationContext = applicationContext;
        b = applicationContext;
        ApplicationHolder.context = applicationContext;
    }
}
