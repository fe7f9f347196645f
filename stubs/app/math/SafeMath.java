// Stand-in for a relocated copy of Guava's saturating long arithmetic.
package app.math;

public final class SafeMath {
    private SafeMath() {
    }

    /** a + b, held at Long.MAX_VALUE / Long.MIN_VALUE instead of overflowing. */
    public static long add(long a, long b) {
        long sum = a + b;
        if (((a ^ sum) & (b ^ sum)) < 0) {
            return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }
}
