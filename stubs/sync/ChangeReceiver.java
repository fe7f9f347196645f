// Stand-in for a relocated library's receiver of changes.
package sync;

public interface ChangeReceiver {
    void receive(models.SyncItem item);

    void reset();
}
