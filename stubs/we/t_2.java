// Stand-in for the relocated copy of Kotlin's map helpers; hands on to the real kotlin.collections.MapsKt.
package we;

public final class t_2 {
    private t_2() {
    }

    /** Initial hash capacity for the expected number of entries. */
    public static int a(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
