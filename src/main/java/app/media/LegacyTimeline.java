package app.media;

import j2.k1_2;

/**
 * A player's timeline: its windows (media items) in play order. Concrete timelines say how many
 * windows they hold and which follows which.
 */
public abstract class LegacyTimeline {
    /** isEmpty. */
    public abstract boolean p();

    /** The window after windowIndex for the repeat mode and shuffle flag, or -1. */
    public abstract int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    /** The window before windowIndex for the repeat mode and shuffle flag, or -1. */
    public abstract int k(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    /** Fills window with the window at windowIndex and returns it. */
    public abstract k1_2 m(int windowIndex, k1_2 window, long defaultPositionProjectionUs);
}
