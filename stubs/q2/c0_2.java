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

    /** The playlist as a timeline, one window per media item. */
    public final j2.l1_2 timeline = new j2.l1_2();
    /** seekForwardIncrementMs and seekBackIncrementMs. */
    public long m0 = 15000;
    public long l0 = 5000;
    /** repeatMode and shuffleModeEnabled. */
    public int H;
    public boolean I;
    /** The available commands. */
    public final j2.z0_2 P = new j2.z0_2();
    public int currentIndex;
    public long positionMs;
    public int playbackState = 1;
    public boolean playWhenReady;
    public j2.w0_2 playbackParameters = new j2.w0_2(1f, 1f);

    /** verifyApplicationThread. */
    public void I1() {
    }

    /** getCurrentTimeline. */
    public j2.l1_2 x0() {
        return timeline;
    }

    /** isPlayingAd. */
    public boolean o() {
        return false;
    }

    /** getCurrentMediaItemIndex. */
    public int n0() {
        return currentIndex;
    }

    /** getCurrentPosition. */
    public long l() {
        return positionMs;
    }

    /** getContentPosition. */
    public long b0() {
        return positionMs;
    }

    /** getBufferedPosition. */
    public long e0() {
        return positionMs;
    }

    /** getDuration (unset when there is no item). */
    public long getDuration() {
        if (timeline.p()) {
            return -9223372036854775807L;
        }
        return m2.g0_2.h0(timeline.windows.get(currentIndex).m);
    }

    /** getPlaybackState, getPlayWhenReady, getPlaybackSuppressionReason. */
    public int i() {
        return playbackState;
    }

    public boolean t() {
        return playWhenReady;
    }

    public int v0() {
        return 0;
    }

    /** setPlayWhenReady. */
    public void Y(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** getPlaybackParameters and setPlaybackParameters. */
    public j2.w0_2 j() {
        return playbackParameters;
    }

    public void g(j2.w0_2 parameters) {
        playbackParameters = parameters;
    }

    private static j2.k1_2 window(j2.m0_2 item) {
        j2.k1_2 window = new j2.k1_2();
        window.c = item;
        return window;
    }

    /** setMediaItems(items). */
    public void M0(java.util.List<j2.m0_2> items) {
        W(items, 0, 0L);
    }

    /** setMediaItems(items, startIndex, startPositionMs). */
    public void W(java.util.List<j2.m0_2> items, int startIndex, long startPositionMs) {
        timeline.windows.clear();
        for (j2.m0_2 item : items) {
            timeline.windows.add(window(item));
        }
        currentIndex = startIndex;
        positionMs = startPositionMs;
    }

    /** addMediaItems(index, items); an index past the end appends. */
    public void c0(int index, java.util.List<j2.m0_2> items) {
        int at = Math.min(index, timeline.windows.size());
        for (j2.m0_2 item : items) {
            timeline.windows.add(at++, window(item));
        }
    }

    /** replaceMediaItems(fromIndex, toIndex, items). */
    public void r0(java.util.List<j2.m0_2> items, int fromIndex, int toIndex) {
        R(fromIndex, toIndex);
        c0(fromIndex, items);
    }

    /** removeMediaItems(fromIndex, toIndex); the end is clamped to the playlist. */
    public void R(int fromIndex, int toIndex) {
        int end = Math.min(toIndex, timeline.windows.size());
        if (fromIndex < end) {
            timeline.windows.subList(fromIndex, end).clear();
        }
        if (currentIndex >= timeline.windows.size()) {
            currentIndex = Math.max(0, timeline.windows.size() - 1);
        }
    }

    /** moveMediaItems(fromIndex, toIndex, newIndex). */
    public void t0(int fromIndex, int toIndex, int newIndex) {
        java.util.List<j2.k1_2> moved = new java.util.ArrayList<>(timeline.windows.subList(fromIndex, toIndex));
        timeline.windows.subList(fromIndex, toIndex).clear();
        timeline.windows.addAll(Math.min(newIndex, timeline.windows.size()), moved);
    }

    /** The surface size changed. */
    public void t1(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }
}
