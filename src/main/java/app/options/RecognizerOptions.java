package app.options;

/** Options of a text recognizer. */
public interface RecognizerOptions {
    /** Whether the recognizer model ships with the app (rather than from Play services). */
    boolean isBundled();

    /** The name its events are logged under. */
    String getLoggerName();
}
