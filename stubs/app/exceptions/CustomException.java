// Stand-in for a relocated copy of Firebase Functions' exception: a message, an error code and the cause.
package app.exceptions;

public class CustomException extends Exception {
    public final ErrorCode code;

    public CustomException(String message, ErrorCode code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
