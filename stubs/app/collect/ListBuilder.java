// Stand-in for a relocated copy of Guava's immutable list builder.
package app.collect;

import java.util.ArrayList;

public class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public BuiltList build() {
        return new BuiltList(items);
    }
}
