package app.util;

/**
 * Field property carrying a tag number.
 */
public interface h0_2 {
    int tag();
}
