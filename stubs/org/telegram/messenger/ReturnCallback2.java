// Stand-in for the base messenger's two-argument callback with a result: a collection id and the view it was clicked on.
package org.telegram.messenger;

public interface ReturnCallback2 {
    Object showCollectionMenu(Number number, Object item);
}
