// Stand-in for a relocated copy of the transport library's event context factory.
package app.transport;

import org.telegram.ui.Components.TransportBuilder;

public final class Builder {
    private Builder() {
    }

    public static TransportBuilder newBuilder() {
        return new TransportBuilder();
    }
}
