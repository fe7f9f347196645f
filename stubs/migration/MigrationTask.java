// Stand-in for Firestore's schema migration task: its persistence, and a flush of queued writes.
package migration;

import java.util.ArrayList;
import java.util.List;

public class MigrationTask {
    public Object persistence;
    public final List<Runnable> queued = new ArrayList<>();

    public void flush() {
        List<Runnable> run = new ArrayList<>(queued);
        queued.clear();
        for (Runnable r : run) {
            r.run();
        }
    }
}
