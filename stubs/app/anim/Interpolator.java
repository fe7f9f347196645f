// Stand-in for the relocated Kotlin string helper (strings.Interpolator) under another package: whether text holds separator followed by query.
package app.anim;

public final class Interpolator {
    private Interpolator() {
    }

    public static boolean containsWord(String separator, String query, String text) {
        return strings.Interpolator.containsAfter(separator, query, text);
    }
}
