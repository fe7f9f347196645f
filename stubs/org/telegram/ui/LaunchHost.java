// Stand-in for the base messenger's main activity host state: listeners told when a screen that changes the host's look comes or goes.
package org.telegram.ui;

import java.util.ArrayList;

public class LaunchHost {
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    /** Tells every listener that the list changed. */
    public void notifyListeners() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
