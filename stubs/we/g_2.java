// Stand-in for the relocated copy of Kotlin's array helpers (ArraysKt); hands on to the real kotlin.collections.ArraysKt.
package we;

public final class g_2 {
    private g_2() {
    }

    /** The element at index, or null when index is outside the array. */
    public static Object m(int index, Object[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    /** The array as a list (ArraysKt.asList). */
    public static <T> java.util.List<T> b(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
