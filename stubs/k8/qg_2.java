// Stand-in for ML Kit's event logger under its relocated short name: the events are kept in memory (nothing is sent anywhere).
package k8;

import java.util.ArrayList;
import java.util.List;

public class qg_2 {
    /** Every event logged, in order. */
    public final List<Object> events = new ArrayList<>();

    /** Logs the event the supplier builds, under the event name. */
    public synchronized void b(app.logevents.LogEventSupplier supplier, zb_2 name) {
        events.add(supplier.createLogEvent());
    }

    /** Logs a detection summary and how long the detection took. */
    public synchronized void c(v1_2 event, long elapsedMs) {
        events.add(event);
    }
}
