package app.util;

public final class Checks {
    private Checks() {
    }

    /** Whether a configuration is there to use. */
    public static boolean isAvailable(Object config) {
        return config != null;
    }
}
