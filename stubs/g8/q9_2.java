// Stand-in for Guava's LongMath under its relocated short name.
package g8;

public final class q9_2 {
    private q9_2() {
    }

    /** saturatedMultiply: the product, or Long.MAX_VALUE / MIN_VALUE when it overflows. */
    public static long f(long a, long b) {
        long high = Math.multiplyHigh(a, b);
        long low = a * b;
        if ((high == 0 && low >= 0) || (high == -1 && low < 0)) {
            return low;
        }
        return (a < 0) == (b < 0) ? Long.MAX_VALUE : Long.MIN_VALUE;
    }
}
