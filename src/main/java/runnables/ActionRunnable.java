package runnables;

/** A wallet step run later: the action of kind on its owner (kind 19: the session's backup step, run as given). */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object action;

    public ActionRunnable(int kind, Object owner, Object action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        ((Runnable) action).run();
    }
}
