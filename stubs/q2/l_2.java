// Stand-in for media3's ExoPlaybackException under its relocated short name.
package q2;

public class l_2 extends Exception {
    public l_2(String message) {
        super(message);
    }
}
