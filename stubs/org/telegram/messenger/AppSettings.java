// Stand-in for the base messenger's app-wide settings.
package org.telegram.messenger;

public class AppSettings {
    /** The message text size (sp). */
    public static int fontSize = 16;
}
