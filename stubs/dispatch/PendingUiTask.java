// Stand-in for the base messenger's task kept to run on the UI thread.
package dispatch;

public interface PendingUiTask extends Runnable {
}
