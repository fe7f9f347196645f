package app.lock;

/**
 * A PIN entry whose keyboard action depends on its state: 0 while the PIN is typed (the action
 * submits it), 1 while a result is shown (the action clears the PIN for a new try).
 */
public abstract class PasscodeView {
    public int state;

    /** Checks the PIN typed. */
    public abstract void submitPin();

    /** Empties the PIN for a new try. */
    public abstract void clearPin();
}
