// Stand-in for the base messenger's callback that opens an item.
package org.telegram.ui;

public interface OpenListener {
    void open(Object item);
}
