// Stand-in for the relocated camera library's snapshot result: its id.
package app.preview;

public class SnapshotResult {
    public final Object id;

    public SnapshotResult(Object id) {
        this.id = id;
    }
}
