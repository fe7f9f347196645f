// Stand-in for a relocated library's supplier of one value, tagged with a kind.
package org.telegram.ui.Components;

public class TaggedSupplier {
    public final Object value;
    public final int kind;

    public TaggedSupplier(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object get() {
        return value;
    }
}
