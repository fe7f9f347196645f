// Stand-in for a relocated copy of Firestore's exception: a message and an error code.
package app.errors;

public class CustomException extends Exception {
    public final ErrorCode code;

    public CustomException(String message, ErrorCode code) {
        super(message);
        this.code = code;
    }
}
