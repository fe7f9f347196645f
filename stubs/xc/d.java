// Stand-in for ML Kit's subject segmenter options under a relocated short name.
package xc;

public class d {
    private final boolean foregroundConfidenceMask;

    public d(boolean foregroundConfidenceMask) {
        this.foregroundConfidenceMask = foregroundConfidenceMask;
    }

    /** The options as logged: whether a foreground confidence mask is asked for. */
    public boolean a() {
        return foregroundConfidenceMask;
    }
}
