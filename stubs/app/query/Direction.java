// Stand-in for a relocated copy of Firestore's sort direction.
package app.query;

public enum Direction {
    ASCENDING,
    DESCENDING
}
