package app.ui;

/**
 * Checks what the user entered when the dialog's button is pressed.
 */
public interface ValidateRunnable extends Runnable {
}
