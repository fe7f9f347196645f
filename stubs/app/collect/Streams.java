// Stand-in for a relocated copy of Guava's list transform: each item mapped by the function.
package app.collect;

import app.handlers.Handler2;

import java.util.ArrayList;
import java.util.List;

public final class Streams {
    private Streams() {
    }

    public static List<Object> transform(ItemList list, Handler2 function) {
        ArrayList<Object> out = new ArrayList<>(list.size);
        ItemIterator iterator = list.listIterator(0);
        while (iterator.hasNext()) {
            out.add(function.apply(iterator.next()));
        }
        return out;
    }
}
