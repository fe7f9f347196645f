// Stand-in for a relocated job request of a background job library: the job's id and its input.
package jobs;

public class JobRequest {
    public final String id;
    public final Object input;

    public JobRequest(String id, Object input) {
        this.id = id;
        this.input = input;
    }
}
