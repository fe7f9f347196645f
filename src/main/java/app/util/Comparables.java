/*
 * Compares two possibly null Comparable values: null sorts before any non-null value, and the same
 * reference (including two nulls) compares as equal.
 */
package app.util;

public abstract class Comparables {

    public static int compareNullsFirst(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }
}
