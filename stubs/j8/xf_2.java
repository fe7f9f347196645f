// Stand-in for ML Kit's relocated event logger: events are kept in memory (nothing is sent).
package j8;

import java.util.ArrayList;
import java.util.List;

public final class xf_2 {
    public final List<Object> events = new ArrayList<>();

    /** The logged library version. */
    public String c() {
        return "0";
    }

    public synchronized void log(Object event, hb_2 name) {
        events.add(event);
    }
}
