// Stand-in for the base messenger's app-wide settings.
package org.telegram.messenger;

public class AppSettings {
    /** The message text size (sp). */
    public static int fontSize = 16;

    /** The compose view's layout mode, kept in the app's preferences. */
    public static int mode;

    public static void saveMode(int newMode) {
        mode = newMode;
        if (ApplicationLoader.applicationContext != null) {
            ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", android.content.Context.MODE_PRIVATE)
                    .edit().putInt("compose_mode", newMode).apply();
        }
    }

    private static final java.util.concurrent.atomic.AtomicLong suffixCounter = new java.util.concurrent.atomic.AtomicLong();

    /** A suffix no other call in this run returns (the time in ms and a counter). */
    public static String uniqueSuffix() {
        return System.currentTimeMillis() + "_" + suffixCounter.incrementAndGet();
    }

    /** Whether link previews are turned off. */
    public static boolean previewsDisabled;

    /** Whether the app still uses the legacy external storage mode. */
    public static boolean legacyStorage;
}
