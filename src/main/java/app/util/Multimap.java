package app.util;

/**
 * Map from keys to collections of values; totalSize counts the values over all keys.
 */
public class Multimap {
    public int totalSize;
}
