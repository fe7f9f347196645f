// Stand-in for ML Kit's background executor under its relocated short name.
package nc;

import java.util.concurrent.Executor;

public final class m_2 implements Executor {
    public static final m_2 INSTANCE = new m_2();

    private m_2() {
    }

    @Override
    public void execute(Runnable command) {
        org.telegram.messenger.Utilities.backgroundQueue.postRunnable(command);
    }
}
