// Stand-in for Firestore's exception: a message with its error code.
package errors;

public class CustomException extends RuntimeException {
    public final ErrorCode code;

    public CustomException(String message, ErrorCode code) {
        super(message);
        this.code = code;
    }
}
