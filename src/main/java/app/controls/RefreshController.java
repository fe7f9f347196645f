package app.controls;

/** Refreshes what it controls: each refresh runs the action it was given. */
public class RefreshController {
    public Runnable action;
    public int refreshCount;

    public RefreshController(Runnable action) {
        this.action = action;
    }

    public void refresh() {
        refreshCount++;
        if (action != null) {
            action.run();
        }
    }
}
