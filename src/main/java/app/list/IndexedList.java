package app.list;

/**
 * A list read by position: count() elements at indices 0 until count().
 */
public interface IndexedList {
    int count();

    Object get(int index);
}
