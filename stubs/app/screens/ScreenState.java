// Stand-in for a relocated library holder whose static index BackgroundTask 8 reads to load the class.
package app.screens;

public final class ScreenState {
    public static int index;
}
