package app.text;

/** What a sheet does once its input is complete. */
public class CompletionAction implements Runnable {
    public final Runnable action;

    public CompletionAction(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
