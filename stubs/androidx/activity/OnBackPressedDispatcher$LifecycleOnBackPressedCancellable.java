// Stand-in for androidx.activity's OnBackPressedDispatcher.LifecycleOnBackPressedCancellable: adds a callback for a live lifecycle owner.
package androidx.activity;

import androidx.fragment.app.t_2;
import androidx.lifecycle.o_2;

public final class OnBackPressedDispatcher$LifecycleOnBackPressedCancellable implements a_2 {
    public final OnBackPressedDispatcher a;
    public final o_2 b;
    public final t_2 c;
    private a_2 current;

    /** The owner is live when it registers (the dispatcher skips destroyed owners), so the callback is added at once. */
    public OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(OnBackPressedDispatcher dispatcher, o_2 lifecycle, t_2 callback) {
        this.a = dispatcher;
        this.b = lifecycle;
        this.c = callback;
        dispatcher.b.add(callback);
        current = new m_2(dispatcher, callback);
        callback.b.add(current);
    }

    @Override
    public void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
        c.b.remove(this);
    }
}
