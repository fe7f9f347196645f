package app.animation2;

/** A stories update held back until the stories list has been shown long enough; run applies it. */
public class PendingStoryUpdate implements Runnable {
    public final Runnable update;

    public PendingStoryUpdate(Runnable update) {
        this.update = update;
    }

    @Override
    public void run() {
        update.run();
    }
}
