// Stand-in for the base messenger's kind-switch confirm action; kind 3 runs the first action, then the second.
package actions;

public class ActionCallback implements Runnable {
    private final int kind;
    private final Runnable first;
    private final Runnable second;

    public ActionCallback(int kind, Runnable first, Runnable second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 3) {
            if (first != null) {
                first.run();
            }
            if (second != null) {
                second.run();
            }
        }
    }
}
