package app.ui;

/**
 * Gets the id of the dialog the user picked.
 */
public interface DialogIdCallback {
    void run(long dialogId);
}
