// Stand-in for a relocated library holder whose static comparator BackgroundTask 6 reads to load the class.
package app.lists;

public final class ListSorter {
    public static final java.util.Comparator<Object> comparator = (a, b) -> String.valueOf(a).compareTo(String.valueOf(b));
}
