// Stand-in for a relocated Kotlin string helper: whether text holds separator followed by query (a later word starting with query).
package strings;

public final class Interpolator {
    private Interpolator() {
    }

    public static boolean containsAfter(String separator, String query, String text) {
        return text.contains(separator + query);
    }
}
