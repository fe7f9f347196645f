// Stand-in for the desugared library's Stream type (relocated java.util.stream.Stream): hands on to the platform stream.
package j$.util.stream;

public interface Stream<T> extends AutoCloseable {
    java.util.Iterator<T> iterator();

    @Override
    void close();
}
