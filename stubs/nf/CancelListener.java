// Stand-in for a relocated library's cancellation listener.
package nf;

public interface CancelListener {
    void onCancel();
}
