// Stand-in for the base messenger's executor of request answers (relocated as ResponseDelegate): runs each task on the UI thread.
package delegates;

import java.util.concurrent.Executor;

import org.telegram.messenger.AndroidUtilities;

public class ResponseDelegate implements Executor {
    public final int kind;

    public ResponseDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        AndroidUtilities.runOnUIThread(task);
    }
}
