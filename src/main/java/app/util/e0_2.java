/*
 * Implements h0_2 by returning the tag number fixed at construction.
 */
package app.util;

/**
 * A tag-number property.
 */
public final class e0_2 implements h0_2 {
    public final int tag;

    public e0_2(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
