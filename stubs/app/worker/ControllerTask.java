// Stand-in for a relocated credentials-library task that hands a Play services task result back to its controller.
package app.worker;

public final class ControllerTask implements Runnable {
    public final int kind;
    public final Object controller;
    public final nc.TaskResult result;

    public ControllerTask(int kind, Object controller, nc.TaskResult result) {
        this.kind = kind;
        this.controller = controller;
        this.result = result;
    }

    @Override
    public void run() {
        android.util.Log.i("CredentialProvider", "Task result for " + controller + ": " + (result == null ? null : result.result));
    }
}
