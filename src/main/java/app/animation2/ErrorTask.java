package app.animation2;

/** Tells a story holder on the UI thread that its stories could not be loaded (kind 1). */
public final class ErrorTask implements Runnable {
    public final StoryHolder holder;
    public final int kind;

    public ErrorTask(StoryHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.onError();
    }
}
