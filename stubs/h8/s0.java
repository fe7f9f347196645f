// Stand-in for the relocated copy of Kotlin's lazy() (LazyKt); hands on to the real kotlin.LazyKt.lazy through ve.h.
package h8;

public final class s0 {
    private s0() {
    }

    /** A synchronized lazy value made by the initializer on first use. */
    public static ve.h a(kotlin.jvm.functions.Function0<?> initializer) {
        return new ve.h(initializer::invoke);
    }
}
