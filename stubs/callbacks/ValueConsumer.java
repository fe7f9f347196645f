// Stand-in for a relocated library's consumer of one value.
package callbacks;

public interface ValueConsumer<T> {
    void accept(T value);
}
