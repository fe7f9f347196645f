package app.callbacks;

import org.telegram.tgnet.TLObject;

import app.tasks2.StoriesTask;

/** Hands a stories answer to its task on the UI thread (kind 2). */
public final class StoriesResultTask implements Runnable {
    public final StoriesTask task;
    public final TLObject result;
    public final int number;
    public final int kind;

    public StoriesResultTask(StoriesTask task, TLObject result, int number, int kind) {
        this.task = task;
        this.result = result;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.onResult(result, number);
    }
}
