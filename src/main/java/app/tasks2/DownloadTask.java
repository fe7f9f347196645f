package app.tasks2;

import java.io.File;

/** A file download: running until finished or cancelled; the file once it is there. */
public class DownloadTask {
    public File file;
    private boolean running;

    public DownloadTask(File file) {
        this.file = file;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
    }

    public void cancel() {
        running = false;
    }
}
