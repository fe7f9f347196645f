// Stand-in for a relocated copy of the transport library's unit of work run inside the store's guard.
package app.sync;

public interface GuardedTask {
    Object runTask();
}
