// Stand-in for the relocated copy of Kotlin's coroutine markers; hands on to the real COROUTINE_SUSPENDED marker.
package coroutine;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
