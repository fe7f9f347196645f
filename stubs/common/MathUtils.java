// Stand-in for a relocated library's math helpers: placement of a scaled span centred in a target span.
package common;

public final class MathUtils {
    private MathUtils() {
    }

    /** Start of a span of size*scale placed in target, dividing the spare room by divisor (2: centred). */
    public static float startOffset(int size, float scale, int target, float divisor) {
        return (target - size * scale) / divisor;
    }

    /** End of the same span. */
    public static float endOffset(int size, float scale, int target, float divisor) {
        return startOffset(size, scale, target, divisor) + size * scale;
    }
}
