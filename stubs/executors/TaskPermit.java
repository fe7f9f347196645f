// Stand-in for a relocated executor library's permit a task holds while it runs.
package executors;

public interface TaskPermit {
}
