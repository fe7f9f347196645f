// Stand-in for a relocated copy of a dependency provider: get() hands out the provided instance.
package app.provider;

public interface Provider {
    Object get();
}
