// Stand-in for a relocated one-argument consumer.
package functions;

public interface ResultConsumer {
    void accept(Object value);
}
