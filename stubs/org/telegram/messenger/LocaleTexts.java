// Stand-in for a base messenger holder of a locale text (its class is loaded by a server answer).
package org.telegram.messenger;

public final class LocaleTexts {
    private LocaleTexts() {
    }

    public static String text;
}
