// Stand-in for the relocated copy of kotlinx.coroutines' shared flow of a session's events (c1 is tryEmit).
package app.counting;

import java.util.ArrayList;
import java.util.List;

public final class EventSink {
    public final List<Object> events = new ArrayList<>();

    public synchronized boolean c1(Object event) {
        events.add(event);
        return true;
    }
}
