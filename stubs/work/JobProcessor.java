// Stand-in for a relocated job processor of a background job library: runs one job with its config and keeps the result.
package work;

import java.util.concurrent.atomic.AtomicReference;

public class JobProcessor {
    public final AtomicReference<Object> result = new AtomicReference<>();
    public Object config;

    /** Processes the job: here its input is the result. */
    public Object process(jobs.JobRequest job, Object config, int attempt) {
        return job == null ? null : job.input;
    }
}
