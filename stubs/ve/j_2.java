// Stand-in for the relocated copy of Kotlin's UNINITIALIZED_VALUE marker of a lazy value.
package ve;

public final class j_2 {
    public static final Object a = new Object();

    private j_2() {
    }
}
