// Stand-in for androidx.fragment's FragmentManager: a back stack whose top entry a back press pops.
package androidx.fragment.app;

import androidx.activity.n_2;

import java.util.ArrayList;

public class FragmentManager {
    /** Where back presses go when the manager's callback is disabled. */
    public final n_2 g;
    /** The manager's back callback, enabled while the back stack has entries. */
    public final t_2 h = new t_2(this);
    private final ArrayList<Runnable> backStack = new ArrayList<>();

    public FragmentManager(n_2 dispatcher) {
        this.g = dispatcher;
    }

    /** Adds an entry; pop undoes it. */
    public void addToBackStack(Runnable pop) {
        backStack.add(pop);
        h.setEnabled(true);
    }

    /** Runs pending transactions: this manager commits at once, so none are pending. */
    public boolean x(boolean force) {
        return false;
    }

    /** popBackStackImmediate: undoes the top entry. */
    public boolean O() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1).run();
        h.setEnabled(!backStack.isEmpty());
        return true;
    }
}
