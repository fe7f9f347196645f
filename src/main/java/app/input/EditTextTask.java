/*
 * Runnable that passes its EditText to AndroidUtilities.J3 when run; mode 0 and every other mode
 * make the same call.
 */
package app.input;

import android.widget.EditText;

import org.telegram.messenger.AndroidUtilities;

/**
 * A task that runs a specific EditText task.
 */
public final class EditTextTask implements Runnable {
    public final int mode;
    public final EditText editText;

    public EditTextTask(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> AndroidUtilities.J3(editText);
            default -> AndroidUtilities.J3(editText);
        }
    }
}
