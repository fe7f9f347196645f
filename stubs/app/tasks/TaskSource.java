// Stand-in for the Play services tasks library's task-making call (relocated).
package app.tasks;

public interface TaskSource {
    Object call() throws Exception;
}
