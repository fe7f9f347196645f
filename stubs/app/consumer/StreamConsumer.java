// Stand-in for a relocated library's stream consumer: receives the data of a stream, primary or secondary.
package app.consumer;

public interface StreamConsumer {
    void onPrimaryData(Object data);

    void onSecondaryData(Object data);
}
