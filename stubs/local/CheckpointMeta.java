// Stand-in for Firestore's per-user checkpoint (the last acknowledged batch).
package local;

public class CheckpointMeta {
    public int lastAcknowledgedBatchId = -1;
}
