// Stand-in for the base messenger's file download task. Nothing is fetched from the network here: the task ends failed.
package org.telegram.ui.web;

public class HttpGetFileTask {
    public boolean done;
    public boolean failed;
    public Runnable onDone;

    public static void execute(HttpGetFileTask task) {
        task.done = true;
        task.failed = true;
        if (task.onDone != null) {
            task.onDone.run();
        }
    }
}
