// Stand-in for media3's ExoPlayerImpl component listener under its relocated short name.
package q2;

public class w_2 {
    public final c0_2 a;

    public w_2(c0_2 player) {
        this.a = player;
    }
}
