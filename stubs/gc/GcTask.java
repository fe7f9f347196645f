// Stand-in for Firestore's scheduled garbage collection: store, collector, scheduler and whether it ran.
package gc;

public class GcTask {
    public Object localStore;
    public Object collector;
    public Object scheduler;
    public boolean running;
}
