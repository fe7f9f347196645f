// Stand-in for the relocated copy of Kotlin's ArrayDeque; hands on to java.util.ArrayDeque (v() is removeFirstOrNull).
package we;

import java.util.ArrayDeque;
import java.util.Collection;

public class f_2<E> extends ArrayDeque<E> {
    public f_2() {
        super();
    }

    public f_2(Collection<? extends E> elements) {
        super(elements);
    }

    /** Removes and returns the first element, or null when empty. */
    public E v() {
        return pollFirst();
    }
}
