// Stand-in for media3's ExoPlaybackException under its relocated short name.
package q2;

public class l_2 extends Exception {
    public l_2(String message) {
        super(message);
    }

    /** An error of the type (2: unexpected) with its cause and error code. */
    public int type;
    public int errorCode;

    public l_2(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
