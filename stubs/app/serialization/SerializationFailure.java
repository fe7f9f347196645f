// Stand-in for the car app library's bundling failure (relocated).
package app.serialization;

public class SerializationFailure extends Exception {
    public SerializationFailure(String message) {
        super(message);
    }

    public SerializationFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
