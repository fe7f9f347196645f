package app.jobs;

/** A job that runs with its parameters. */
public interface JobHandle {
    void run(JobParams params);
}
