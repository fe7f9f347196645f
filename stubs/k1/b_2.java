// Stand-in for a relocated credentials-library task: kind 0 reports that the hidden activity could not start.
package k1;

public final class b_2 implements Runnable {
    public final d controller;
    public final int kind;

    public b_2(d controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (controller.g != null) {
            controller.g.onError(new IllegalStateException("Failed to launch the selector UI"));
        }
    }
}
