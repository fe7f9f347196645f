// Stand-in for a relocated copy of the transport library's critical section: one step run under the store's guard.
package persistence;

public interface TaskStep {
    Object scheduleUpdate();
}
