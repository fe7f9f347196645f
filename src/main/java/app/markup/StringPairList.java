package app.markup;

/**
 * Parallel arrays of keys and values; the first size slots are in use.
 */
public class StringPairList {
    public int size;
    public String[] keys = new String[3];
    public String[] values = new String[3];
}
