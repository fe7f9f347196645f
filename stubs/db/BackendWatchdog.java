// Stand-in for a relocated copy of Firestore's online state tracker: its state, timeout timer and log of reports.
package db;

import java.util.ArrayList;
import java.util.List;

public class BackendWatchdog {
    public int state;
    public Object timeoutTask;
    public final List<String> reports = new ArrayList<>();

    public void report(String message) {
        reports.add(message);
    }

    public void setState(int newState) {
        state = newState;
    }
}
