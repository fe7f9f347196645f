// Stand-in for a relocated base messenger download-list step; kind 5 records a finished file.
package org.telegram.messenger;

public final class DownloadTask implements Runnable {
    public final DownloadManager manager;
    public final String fileName;
    public final int type;
    public final java.io.File file;
    public final int kind;

    public DownloadTask(DownloadManager manager, String fileName, int type, java.io.File file, int kind) {
        this.manager = manager;
        this.fileName = fileName;
        this.type = type;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (manager.finished) {
            manager.finished.add(fileName);
        }
    }
}
