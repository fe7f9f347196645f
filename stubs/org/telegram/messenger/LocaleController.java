// Stand-in for the base messenger's LocaleController (strings and formatting); gd_2 is the same class under its short name.
package org.telegram.messenger;

public class LocaleController {
    /** The application's string for the resource id. */
    public static String getString(int res) {
        return ApplicationLoader.applicationContext.getString(res);
    }
}
