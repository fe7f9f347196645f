// Stand-in for a relocated copy of the transport library's uploader (named PaymentError where the code uses it): its event store and its clock.
package app.dispatch2;

public class PaymentError {
    public final Object store;
    public final Object clock;

    public PaymentError(Object store, Object clock) {
        this.store = store;
        this.clock = clock;
    }
}
