// Stand-in for a relocated base messenger lambda run when a send confirmation is accepted; what follows is the base messenger's own and is not here.
package app.alerts;

public final class AlertCallback implements Runnable {
    public final Object target;
    public final int kind;

    public AlertCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
