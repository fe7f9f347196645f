package app.transport;

/** One event to send: its code, payload, priority and product data. */
public final class TransportEvent {
    public final Integer code;
    public final Object payload;
    public final TransportPriority priority;
    public final Object productData;

    public TransportEvent(Integer code, Object payload, TransportPriority priority, Object productData) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
