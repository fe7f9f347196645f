// Stand-in for a relocated base messenger orientation helper: the offsets it holds.
package orientation;

public final class OrientationHelper {
    private OrientationHelper() {
    }

    public static final int[] offsets = new int[2];
}
