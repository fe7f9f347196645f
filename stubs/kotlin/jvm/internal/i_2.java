// Stand-in for the relocated copy of Kotlin's Intrinsics; hands on to the real kotlin.jvm.internal.Intrinsics.
package kotlin.jvm.internal;

public final class i_2 {
    private i_2() {
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
