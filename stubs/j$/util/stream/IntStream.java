// Stand-in for the desugared library's int stream type.
package j$.util.stream;

public interface IntStream {
}
