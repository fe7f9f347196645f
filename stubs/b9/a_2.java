// Stand-in for the relocated view-model creation extras (a key-value map handed to view-model factories).
package b9;

import java.util.LinkedHashMap;

public abstract class a_2 {
    /** The extras, by key. */
    public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();
    public final int c;

    public a_2(int kind) {
        this.c = kind;
    }
}
