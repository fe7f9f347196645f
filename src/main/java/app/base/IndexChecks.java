package app.base;

/**
 * Index checks that throw IndexOutOfBoundsException on failure.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** Returns index when 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + (size - 1));
        }
        return index;
    }
}
