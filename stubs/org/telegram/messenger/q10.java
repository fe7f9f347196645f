// Stand-in for the base messenger's translation languages list under its short name: one entry per language the device knows.
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.Locale;

public final class q10 {
    private q10() {
    }

    /** The languages, one entry per available locale (its language code), in the device's order. */
    public static ArrayList<dd_2> o() {
        ArrayList<dd_2> out = new ArrayList<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            out.add(new dd_2(locale.getLanguage()));
        }
        return out;
    }
}
