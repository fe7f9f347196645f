// Stand-in for a relocated copy of the transport library's event context: the backend, the priority and extra bytes.
package app.transport;

public class EventContext {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public EventContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
