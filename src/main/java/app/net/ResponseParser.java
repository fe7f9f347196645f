package app.net;

import java.util.concurrent.Executor;

import org.telegram.messenger.AndroidUtilities;

/**
 * Where a request's answer is handed on; {@code kind} selects the thread. Kind 0 hands it to the UI
 * thread.
 */
public final class ResponseParser implements Executor {
    public final int kind;

    public ResponseParser(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        switch (kind) {
            case 0:
            default:
                AndroidUtilities.runOnUIThread(task);
                break;
        }
    }
}
