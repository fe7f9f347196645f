// Stand-in for a relocated copy of the transport library's transport context: the backend and the priority of a send.
package transport;

public final class Builder {
    public final String backendName;
    public final int priority;

    public Builder(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
