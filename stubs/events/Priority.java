// Stand-in for a relocated transport library's event priority.
package events;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
