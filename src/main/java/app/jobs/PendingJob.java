package app.jobs;

/** A job waiting to run again (the dispatcher's default kind runs it after 500 ms). */
public class PendingJob {
    public JobHandle handle;
    public JobParams params;
}
