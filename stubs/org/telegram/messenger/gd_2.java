// Stand-in: the base messenger's LocaleController under its short name; all state lives in LocaleController.
package org.telegram.messenger;

public class gd_2 extends LocaleController {
    /** LocaleController.getString. */
    public static String L0(int res) {
        return getString(res);
    }
}
