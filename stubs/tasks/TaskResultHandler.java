// Stand-in for a relocated Play services task step that handles a finished task with a key and its extras.
package tasks;

public interface TaskResultHandler {
    Object handle(com.google.android.gms.tasks.Task task, long key, java.util.HashMap extras);
}
