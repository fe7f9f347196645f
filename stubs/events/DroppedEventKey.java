// Stand-in for a relocated copy of the transport library's dropped-event reason.
package events;

public final class DroppedEventKey {
    public final int reason;

    public DroppedEventKey(int reason) {
        this.reason = reason;
    }
}
