// Stand-in for a relocated copy of the transport library's metrics upload job: the event store it works on.
package app.dispatch2;

public class MetricsJob {
    public final Object store;

    public MetricsJob(Object store) {
        this.store = store;
    }
}
