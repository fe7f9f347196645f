// Stand-in for the relocated copy of Kotlin's synchronized lazy value; hands on to the real kotlin.LazyKt.lazy.
package ve;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class h implements Lazy<Object>, Serializable {
    private final Lazy<Object> impl;

    public h(hf.a_2 initializer) {
        this.impl = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return impl.getValue();
    }

    @Override
    public boolean isInitialized() {
        return impl.isInitialized();
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
