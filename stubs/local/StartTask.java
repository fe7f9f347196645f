// Stand-in for Firestore's start tasks: kind 0 starts the local store's index manager, kind 1 its mutation queue.
package local;

public class StartTask implements Runnable {
    private final LocalStore store;
    private final int kind;

    public StartTask(LocalStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            store.indexManagerStarted = true;
        } else {
            store.mutationQueueStarted = true;
        }
    }
}
