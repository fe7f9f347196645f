// Stand-in for the base messenger's callback told that an action is done.
package org.telegram.messenger;

public interface DoneCallback {
    void onDone();
}
