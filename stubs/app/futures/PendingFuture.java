// Stand-in for the relocated futures library's listenable future.
package app.futures;

import java.util.concurrent.Future;

public interface PendingFuture<V> extends Future<V> {
}
