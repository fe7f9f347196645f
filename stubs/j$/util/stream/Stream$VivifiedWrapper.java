// Stand-in for the desugared library's wrapper that turns a platform stream into its own Stream type.
package j$.util.stream;

public final class Stream$VivifiedWrapper<T> implements Stream<T> {
    private final java.util.stream.Stream<T> wrapped;

    private Stream$VivifiedWrapper(java.util.stream.Stream<T> wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> Stream<T> convert(java.util.stream.Stream<T> stream) {
        return stream == null ? null : new Stream$VivifiedWrapper<>(stream);
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return wrapped.iterator();
    }

    @Override
    public void close() {
        wrapped.close();
    }
}
