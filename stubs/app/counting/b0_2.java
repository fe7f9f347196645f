// Stand-in for a relocated session: its event sink, its lazily opened connection and its counters.
package app.counting;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicInteger;

public final class b0_2 {
    /** The counters' holder: b.b is the count of values handed on. */
    public static final class Counters {
        public final Counter b = new Counter();
    }

    public static final class Counter {
        public final Object b = new AtomicInteger();
    }

    public final EventSink n = new EventSink();
    public final ve.LazyValue<Closeable> s;
    private final Counters counters = new Counters();

    public b0_2(kotlin.jvm.functions.Function0<Closeable> connection) {
        this.s = new ve.LazyValue<>(connection);
    }

    public Counters f() {
        return counters;
    }
}
