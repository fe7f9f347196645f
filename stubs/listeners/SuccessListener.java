// Stand-in for Firestore's kind-switch callable; kind 20 runs one index backfill pass.
package listeners;

import java.util.concurrent.Callable;
import local.IndexBackfiller;

public class SuccessListener implements Callable<Object> {
    private final Object owner;
    private final int kind;

    public SuccessListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 20) {
            return ((IndexBackfiller) owner).backfill();
        }
        return null;
    }
}
