// Stand-in for the desugared library's wrapper of a platform int stream.
package j$.util.stream;

public final class IntStream$VivifiedWrapper implements IntStream {
    public final java.util.stream.IntStream wrappedValue;

    private IntStream$VivifiedWrapper(java.util.stream.IntStream wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static IntStream convert(java.util.stream.IntStream stream) {
        return stream == null ? null : new IntStream$VivifiedWrapper(stream);
    }
}
