// Stand-in for a relocated drawing library's listener list.
package listeners;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("rawtypes")
public class ListenerList implements Iterable {
    private final List<Object> listeners = new ArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    @Override
    public Iterator iterator() {
        return listeners.iterator();
    }
}
