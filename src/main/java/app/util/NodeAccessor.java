/*
 * Declares, without implementing, compare-and-set, get and set operations on a BaseFuture's
 * listener head, waiter link and value, and on a WaiterNode's next link and thread. Subclasses
 * decide how the atomic updates are carried out.
 */
package app.util;

import app.concurrent.BaseFuture;
import app.concurrent.ListenerNode;
import app.concurrent.WaiterNode;

public abstract class NodeAccessor {
    public abstract boolean compareAndSetFirst(BaseFuture future, ListenerNode expect, ListenerNode update);

    public abstract boolean compareAndSetNext(BaseFuture future, WaiterNode expect, WaiterNode update);

    public abstract boolean compareAndSetValue(BaseFuture future, Object expect, Object update);

    public abstract ListenerNode getFirst(BaseFuture future);

    public abstract WaiterNode getNext(BaseFuture future);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setWaiter(WaiterNode waiter, Thread thread);
}
