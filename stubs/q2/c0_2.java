// Stand-in for media3's ExoPlayerImpl under its relocated short name: its context, audio session holder and the messages it sends renderers.
package q2;

import android.content.Context;

public class c0_2 {
    public final Context e;
    public final a5.b_2 C;
    /** Messages to renderers (track type, message type, payload), in order. */
    public final java.util.ArrayList<Object[]> rendererMessages = new java.util.ArrayList<>();
    public Object videoOutput;
    public int surfaceWidth;
    public int surfaceHeight;

    public c0_2(Context context, a5.b_2 audioSessionHolder) {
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

    /** The player's analytics collector. */
    public r2.f_2 s = new r2.f_2();
}
