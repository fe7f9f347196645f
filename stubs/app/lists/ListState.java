// Stand-in for a relocated library holder whose static count BackgroundTask 5 reads to load the class.
package app.lists;

public final class ListState {
    public static int count;
}
