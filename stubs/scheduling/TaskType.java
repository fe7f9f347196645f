// Stand-in for Firestore's scheduled task kinds.
package scheduling;

public enum TaskType {
    INDEX_BACKFILL, GARBAGE_COLLECTION
}
