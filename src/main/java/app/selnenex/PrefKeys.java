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

    /** A per-account preference key: the prefix followed by the account number. */
    public static String withAccount(String prefix, int account) {
        return prefix + account;
    }

    /** A per-account preference key: the prefix followed by the account number. */
    public static String forAccount(String prefix, int account) {
        return prefix + account;
    }
}
