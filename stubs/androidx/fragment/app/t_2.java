// Stand-in for androidx.fragment's FragmentManager back callback (an OnBackPressedCallback) under its relocated short name.
package androidx.fragment.app;

import androidx.activity.a_2;

import java.util.concurrent.CopyOnWriteArrayList;

public class t_2 {
    /** Whether the callback takes back presses. */
    public boolean a;
    /** The cancellables that take the callback off its dispatchers. */
    public final CopyOnWriteArrayList<a_2> b = new CopyOnWriteArrayList<>();
    /** Told when a changes (null: nobody). */
    public functions.Consumer c;
    /** The fragment manager the callback belongs to. */
    public final FragmentManager d;

    public t_2(FragmentManager manager) {
        this.d = manager;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
        if (c != null) {
            c.accept(enabled);
        }
    }

    /** Takes the callback off every dispatcher it was added to. */
    public void remove() {
        for (a_2 cancellable : b) {
            cancellable.cancel();
        }
    }
}
