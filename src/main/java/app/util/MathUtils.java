package app.util;

/** Number helpers for log lines. */
public final class MathUtils {
    private MathUtils() {
    }

    /** Appends the id to the builder: appendId(42, sb) adds "42". */
    public static StringBuilder appendId(long id, StringBuilder builder) {
        return builder.append(id);
    }

    /** The prefix followed by the id: concat(5, "c:") gives "c:5". */
    public static String concat(long id, String prefix) {
        return prefix + id;
    }

    /** A preference key made of a name and an id: key(42, "forumlasttopic") is "forumlasttopic42". */
    public static String key(long id, String name) {
        return name + id;
    }
}
