// Stand-in for Play services' relocated Preconditions: a null check.
package x6;

public final class z_2 {
    public static <T> T g(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
