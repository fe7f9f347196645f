// Stand-in for a relocated task status: whether it was cancelled or completed.
package status;

public class TaskStatus {
    public boolean cancelled;
    public boolean completed;
}
