// Stand-in for media3's Timeline.Window under its relocated short name.
package j2;

public class k1_2 {
    /** The window's media item. */
    public m0_2 c;
    /** Window start time (ms since the epoch, or unset). */
    public long f = -9223372036854775807L;
    /** Offset of the elapsed-realtime clock to the epoch (ms, or unset). */
    public long g = -9223372036854775807L;
    /** Whether the window is dynamic, and whether it can be sought. */
    public boolean h;
    public boolean i;
    /** Duration (µs, or unset). */
    public long m = -9223372036854775807L;
    /** Live configuration, when the window is live. */
    public Object k;

    /** isLive. */
    public boolean a() {
        return k != null;
    }
}
