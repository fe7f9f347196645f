/*
 * Pairs a job handle with its parameters so it can be posted as a Runnable. Any kind other than 1
 * makes run() do nothing.
 */
package app.jobs;

/** Kind 1: runs the job with its parameters. */
public final class JobRunnable implements Runnable {
    public final JobHandle handle;
    public final JobParams params;
    public final int kind;

    public JobRunnable(JobHandle handle, JobParams params, int kind) {
        this.handle = handle;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            handle.run(params);
        }
    }
}
