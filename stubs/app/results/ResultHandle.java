// Stand-in for the relocated futures library's future whose result another future follows.
package app.results;

import app.futures.PendingFuture;

public interface ResultHandle<V> extends PendingFuture<V> {
}
