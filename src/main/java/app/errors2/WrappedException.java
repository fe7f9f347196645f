/*
 * Unchecked exception with a message, whose getCause returns the public cause field, which stays
 * null until a caller assigns it.
 */
package app.errors2;

public final class WrappedException extends RuntimeException {
    public Throwable cause;
    @Override
    public final Throwable getCause() {
        return cause;
    }
    public WrappedException(final String message) {
        super(message);
    }
}
