/*
 * Implements Target by returning the tag number fixed at construction.
 */
package app.util;

/**
 * A tag-number property.
 */
public final class CallController implements Target {
    public final int tag;

    public CallController(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
