package app.pool;

/** Reads the type number of a step or setting; a missing type is -1. */
public final class SettingsMessage {
    private SettingsMessage() {
    }

    public static int typeOf(Object type) {
        if (type instanceof Number) {
            return ((Number) type).intValue();
        }
        if (type instanceof String) {
            try {
                return Integer.parseInt((String) type);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }
}
