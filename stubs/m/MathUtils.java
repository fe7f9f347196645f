// Stand-in for a relocated library math helper.
package m;

public final class MathUtils {
    /** a * b * c + d. */
    public static float combine(float a, float b, float c, float d) {
        return a * b * c + d;
    }
}
