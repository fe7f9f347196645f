// Stand-in for media3's ExoPlayerImpl under its relocated short name: the player state BasePlayer reads, its operations left to a concrete player; its context, audio session holder and the messages it sends renderers.
package q2;

import app.media.LegacyTimeline;

import j2.m0_2;
import j2.w0_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class c0_2 extends app.player.BasePlayer {
    /** The commands the player accepts now. */
    public static class Commands {
        public final Set<Integer> available = new HashSet<>();

        public boolean a(int command) {
            return available.contains(command);
        }
    }

    /** Seek-forward and seek-back increments (ms). */
    public long m0 = 15000;
    public long l0 = 5000;
    /** Up to this position (ms) "previous" moves to the previous item instead of restarting this one. */
    public long n0 = 3000;
    /** Repeat mode (0 off, 1 one, 2 all) and shuffle. */
    public int H;
    public boolean I;
    public final Commands P = new Commands();

    /** Its context and audio session holder, and the messages it sent renderers (track type, message type, payload), in order. */
    public final android.content.Context e;
    public final a5.b_2 C;
    public final java.util.ArrayList<Object[]> rendererMessages = new java.util.ArrayList<>();
    public Object videoOutput;
    public int surfaceWidth;
    public int surfaceHeight;

    protected c0_2() {
        this(null, null);
    }

    public c0_2(android.content.Context context, a5.b_2 audioSessionHolder) {
        super();
        this.e = context;
        this.C = audioSessionHolder;
    }

    /** Sends a message to the renderers of a track type. */
    public void w1(int trackType, int messageType, Object payload) {
        rendererMessages.add(new Object[]{trackType, messageType, payload});
    }

    /** Sets the video output (null clears it). */
    public void A1(Object output) {
        videoOutput = output;
    }

    /** The surface size changed. */
    public void t1(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    /** verifyApplicationThread. */
    public abstract void I1();

    /** getCurrentTimeline. */
    public abstract LegacyTimeline x0();

    /** isPlayingAd. */
    public abstract boolean o();

    /** getCurrentMediaItemIndex. */
    public abstract int n0();

    /** getCurrentPosition. */
    public abstract long l();

    public abstract long getDuration();

    /** getBufferedPosition. */
    public abstract long e0();

    /** getContentPosition. */
    public abstract long b0();

    /** getPlaybackState. */
    public abstract int i();

    /** getPlayWhenReady. */
    public abstract boolean t();

    /** getPlaybackSuppressionReason. */
    public abstract int v0();

    /** setMediaItems (replacing all). */
    public abstract void M0(List<m0_2> mediaItems);

    /** setMediaItems with a start index and position. */
    public abstract void W(List<m0_2> mediaItems, int startIndex, long startPositionMs);

    /** replaceMediaItems(from, to, items). */
    public abstract void r0(List<m0_2> mediaItems, int fromIndex, int toIndex);

    /** addMediaItems(index, items). */
    public abstract void c0(int index, List<m0_2> mediaItems);

    /** removeMediaItems(from, to). */
    public abstract void R(int fromIndex, int toIndex);

    /** moveMediaItems(from, to, newIndex). */
    public abstract void t0(int fromIndex, int toIndex, int newIndex);

    /** setPlayWhenReady. */
    public abstract void Y(boolean playWhenReady);

    /** getPlaybackParameters. */
    public abstract w0_2 j();

    /** setPlaybackParameters. */
    public abstract void g(w0_2 parameters);

    /** The player's analytics collector. */
    public r2.f_2 s = new r2.f_2();
}
