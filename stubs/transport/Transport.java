// Stand-in for a relocated transport library's sender of events.
package transport;

import events.Event;

public interface Transport {
    void send(Event event);
}
