// Stand-in for a relocated library holder whose static position BackgroundTask 20 reads to load the class.
package app.widgets;

public final class WidgetState {
    public static int position;
}
