// Stand-in for ML Kit's MlKitException under its relocated short name: a message and an error code (a).
package jc;

public class a_2 extends Exception {
    /** The error code (14: the model is not available yet). */
    public final int a;

    public a_2(String message, int code) {
        super(message);
        a = code;
    }

    /** An internal error (code 13) with its cause. */
    public a_2(String message, Throwable cause) {
        super(message, cause);
        a = 13;
    }
}
