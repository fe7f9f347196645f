// Stand-in for a relocated executor under the short name o_2: runs each task on the calling thread.
package androidx.biometric;

import java.util.concurrent.Executor;

public class o_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
