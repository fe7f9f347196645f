package app.util;

/**
 * Field property carrying a tag number.
 */
public interface Target {
    int tag();
}
