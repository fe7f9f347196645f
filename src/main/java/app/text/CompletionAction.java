package app.text;

/** What a sheet does once its input is complete. */
public class CompletionAction extends app.tasks.CallbackRunnable {
    public CompletionAction(Runnable action) {
        super(action);
    }
}
