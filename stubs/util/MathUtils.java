// Stand-in for a relocated Kotlin string-template helper: prefix, the number, then suffix, in a builder to append more to.
package util;

public final class MathUtils {
    private MathUtils() {
    }

    public static StringBuilder format(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
