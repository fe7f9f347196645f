// Stand-in for media3's PlaybackParameters under its relocated short name: speed (a) and pitch (b).
package j2;

public class w0_2 {
    public final float a;
    public final float b;

    public w0_2(float speed, float pitch) {
        a = speed;
        b = pitch;
    }

    /** Normal speed and pitch. */
    public static final w0_2 d = new w0_2(1f, 1f);
}
