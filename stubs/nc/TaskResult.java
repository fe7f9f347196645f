// Stand-in for a relocated Play services task result handed to the credentials library's callbacks.
package nc;

public class TaskResult {
    public final Object result;

    public TaskResult(Object result) {
        this.result = result;
    }
}
