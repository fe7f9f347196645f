// Stand-in for a relocated copy of a media library's consumer of one value.
package app.func;

public interface ValueConsumer {
    void accept(Object value);
}
