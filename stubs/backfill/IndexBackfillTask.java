// Stand-in for Firestore's scheduled index backfill: backfiller and scheduler.
package backfill;

public class IndexBackfillTask {
    public Object indexer;
    public Object scheduler;
}
