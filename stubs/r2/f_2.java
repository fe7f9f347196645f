// Stand-in for the relocated media library's analytics collector: it stamps events with the time and keeps the events sent (by event flag).
package r2;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    /** The events sent, as {flag, event} pairs. */
    public final List<Object[]> events = new ArrayList<>();

    /** The time of an event happening now. */
    public a_2 U() {
        return new a_2(android.os.SystemClock.elapsedRealtime());
    }

    /** Sends an event of the flag (1010: audio position advancing) at the time. */
    public void V(a_2 eventTime, int flag, Object event) {
        events.add(new Object[]{flag, event});
    }
}
