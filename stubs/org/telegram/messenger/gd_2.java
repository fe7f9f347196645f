// Stand-in: the base messenger's LocaleController under its short name; all state lives in LocaleController.
package org.telegram.messenger;

public class gd_2 extends LocaleController {
    private static final gd_2 INSTANCE = new gd_2();

    /** The instance, under its short name. */
    public static gd_2 E0() {
        return INSTANCE;
    }

    /** The current locale (short name y). */
    public java.util.Locale y = java.util.Locale.getDefault();

    /** LocaleController.getString. */
    public static String L0(int res) {
        return getString(res);
    }
}
