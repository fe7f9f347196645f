package app.selnenex;

/**
 * Small string builders shared by the settings and text code.
 */
public final class PrefKeys {
    private PrefKeys() {
    }

    public static StringBuilder appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
