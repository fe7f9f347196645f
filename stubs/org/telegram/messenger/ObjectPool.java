// Stand-in for the base messenger's small object pool: keeps up to a given number of released objects for reuse.
package org.telegram.messenger;

import java.util.ArrayDeque;

public class ObjectPool {
    public final int capacity;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    /** A released object, or null when none is kept. */
    public synchronized Object acquire() {
        return free.poll();
    }

    public synchronized void release(Object object) {
        if (object != null && free.size() < capacity) {
            free.push(object);
        }
    }
}
