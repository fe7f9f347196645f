// Stand-in for a relocated library's worker: runs its job.
package store;

public class Worker {
    public Runnable job;

    public void execute() {
        if (job != null) {
            job.run();
        }
    }
}
