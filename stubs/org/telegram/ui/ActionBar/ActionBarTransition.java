// Stand-in for the base messenger's screen transition: finish ends it and runs what waits for its end.
package org.telegram.ui.ActionBar;

public class ActionBarTransition {
    public boolean finished;
    public Runnable onFinish;

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (onFinish != null) {
            onFinish.run();
        }
    }
}
