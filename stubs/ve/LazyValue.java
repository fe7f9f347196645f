// Stand-in for the relocated copy of Kotlin's synchronized lazy value, with its value field open (j_2.a until first use).
package ve;

public final class LazyValue<T> {
    private final kotlin.jvm.functions.Function0<T> initializer;
    public volatile Object b = j_2.a;

    public LazyValue(kotlin.jvm.functions.Function0<T> initializer) {
        this.initializer = initializer;
    }

    /** getValue: made once, on first use. */
    @SuppressWarnings("unchecked")
    public synchronized T a() {
        if (b == j_2.a) {
            b = initializer.invoke();
        }
        return (T) b;
    }
}
