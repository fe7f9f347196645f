// Stand-in for media3's Timeline under its relocated short name: an ordered list of windows.
package j2;

import java.util.ArrayList;
import java.util.List;

public class l1_2 {
    /** The windows, in order. */
    public final List<k1_2> windows = new ArrayList<>();

    /** isEmpty. */
    public boolean p() {
        return windows.isEmpty();
    }

    /** getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled): repeat mode 2 (all) wraps around. */
    public int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex < windows.size() - 1) {
            return windowIndex + 1;
        }
        return repeatMode == 2 && !windows.isEmpty() ? 0 : -1;
    }

    /** getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled): repeat mode 2 (all) wraps around. */
    public int k(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex > 0) {
            return windowIndex - 1;
        }
        return repeatMode == 2 && !windows.isEmpty() ? windows.size() - 1 : -1;
    }

    /** getWindow(windowIndex, window, defaultPositionProjectionUs): copies the window's values into the given one. */
    public k1_2 m(int windowIndex, k1_2 window, long defaultPositionProjectionUs) {
        k1_2 source = windows.get(windowIndex);
        window.c = source.c;
        window.f = source.f;
        window.g = source.g;
        window.h = source.h;
        window.i = source.i;
        window.m = source.m;
        window.k = source.k;
        return window;
    }
}
