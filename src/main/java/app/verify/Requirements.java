package app.verify;

/** Argument checks. */
public final class Requirements {
    private Requirements() {
    }

    /** The value, or a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
