// Stand-in for a relocated copy of the transport library's event context builder.
package org.telegram.ui.Components;

import app.priorities.Priorities;
import app.transport.EventContext;

public class TransportBuilder {
    public String backendName;
    public Priorities priority = Priorities.DEFAULT;
    public byte[] extras;

    public TransportBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public EventContext build() {
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new EventContext(backendName, priority.value, extras);
    }
}
