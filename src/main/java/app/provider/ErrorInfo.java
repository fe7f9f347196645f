package app.provider;

/**
 * An error a credential provider reports: its type code and a message.
 */
public final class ErrorInfo {
    public final int type;
    public final String message;

    public ErrorInfo(int type, String message) {
        this.type = type;
        this.message = message;
    }
}
