// Stand-in for a relocated library helper used by easing code.
package w;

public final class Interpolator {
    /** d - a * b * c. */
    public static float combine(float a, float b, float c, float d) {
        return d - a * b * c;
    }

    /** The name a value is shown under in a message. */
    public static String nameOf(Object value) {
        return String.valueOf(value);
    }
}
