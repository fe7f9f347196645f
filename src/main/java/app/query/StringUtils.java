package app.query;

/**
 * Small string builders used in messages.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Drops the last count entries of the list (fewer when it is shorter). */
    public static void removeFromEnd(int count, java.util.List<?> list) {
        for (int i = 0; i < count && !list.isEmpty(); i++) {
            list.remove(list.size() - 1);
        }
    }

    /** prefix, first, separator, second: concat(5, 3, "index: ", ", size: ") gives "index: 5, size: 3". */
    public static String concat(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** Same shape as concat: formatPair(16384, 20000, "limit > ", ": ") gives "limit > 16384: 20000". */
    public static String formatPair(int first, int second, String prefix, String separator) {
        return concat(first, second, prefix, separator);
    }

    /** The builder's text followed by value and suffix: concat(7, "@50_50", "12_") gives "12_7@50_50". */
    public static String concat(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** The builder's text followed by text: appendText("FLOOD", "failed: ") gives "failed: FLOOD". */
    public static String appendText(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
