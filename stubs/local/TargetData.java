// Stand-in for Firestore's target data: a query target and where its listening stands.
package local;

public final class TargetData {
    public final Object target;
    public final int targetId;
    public final long sequenceNumber;
    public final Object purpose;
    public final Object snapshotVersion;
    public final Object lastLimboFreeSnapshotVersion;
    public final com.google.protobuf.l_2 resumeToken;
    public final Integer expectedCount;

    public TargetData(Object target, int targetId, long sequenceNumber, Object purpose, Object snapshotVersion,
                      Object lastLimboFreeSnapshotVersion, com.google.protobuf.l_2 resumeToken, Integer expectedCount) {
        // Nothing is checked here. Firestore's TargetData rejects a null target or a null resume
        // token.
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
        this.snapshotVersion = snapshotVersion;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }
}
