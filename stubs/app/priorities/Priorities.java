// Stand-in for a relocated copy of the transport library's priorities and their stored numbers.
package app.priorities;

public enum Priorities {
    DEFAULT(0), VERY_LOW(1), HIGHEST(2);

    public final int value;

    Priorities(int value) {
        this.value = value;
    }

    /** The priority stored as the number (an unknown number is an error). */
    public static Priorities fromValue(int value) {
        for (Priorities priority : values()) {
            if (priority.value == value) {
                return priority;
            }
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
