// Stand-in for media3's Player interface under its relocated short name: the player commands BasePlayer implements.
package j2;

import java.util.List;

public interface c1_2 {
    /** seekForward. */
    void I0();

    /** seekBack. */
    void J0();

    /** isCommandAvailable-style flag: the player handles commands itself. */
    boolean P();

    /** seekToNext. */
    void H0();

    /** seekToDefaultPosition(windowIndex). */
    void Z(int windowIndex);

    /** seekTo(windowIndex, positionMs). */
    void r(int windowIndex, long positionMs);

    /** seekToNextMediaItem. */
    void g0();

    /** seekToPrevious. */
    void V();

    /** setMediaItem. */
    void G0(m0_2 mediaItem);

    /** replaceMediaItem. */
    void K0(int index, m0_2 mediaItem);

    /** isCurrentMediaItemLive. */
    boolean P0();

    /** addMediaItem. */
    void p0(m0_2 mediaItem);

    /** removeMediaItem. */
    void Q(int index);

    /** getCurrentMediaItem. */
    m0_2 v();

    /** isPlaying. */
    boolean h();

    /** setMediaItem with a start position. */
    void H(m0_2 mediaItem, long startPositionMs);

    /** isCurrentMediaItemDynamic. */
    boolean f0();

    /** isCurrentMediaItemSeekable. */
    boolean u0();

    /** moveMediaItem. */
    void s0(int fromIndex, int toIndex);

    /** isCommandAvailable. */
    boolean o0(int command);

    /** getBufferedPercentage. */
    int x();

    /** addMediaItems. */
    void w0(List<? extends m0_2> mediaItems);

    /** clearMediaItems. */
    void u();

    /** seekTo(positionMs). */
    void c(long positionMs);

    /** seekToDefaultPosition. */
    void F();

    /** pause. */
    void b();

    /** setPlaybackSpeed. */
    void d(float speed);

    /** play. */
    void f();

    /** seekToPreviousMediaItem. */
    void D();

    /** getCurrentLiveOffset. */
    long p();

    /** getContentDuration. */
    long z();

    void stop();
}
