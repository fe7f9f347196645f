// Stand-in for a relocated credentials-library task that reports a failed launch of a controller's flow.
package j1;

public final class FailureTask implements Runnable {
    public final Object controller;
    public final int kind;

    public FailureTask(Object controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.w("CredentialProvider", "Could not launch the credential flow of " + controller);
    }
}
