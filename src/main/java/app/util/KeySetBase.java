package app.util;

import java.util.AbstractSet;

/**
 * Base of a key-set view; kind tells which view a subclass is.
 */
public abstract class KeySetBase extends AbstractSet<Object> {
    public final int kind;

    public KeySetBase(int kind) {
        this.kind = kind;
    }
}
