/*
 * Keeps a deque of back callbacks and, on a back press, lets the most recently added enabled one
 * handle it; if none is enabled, it runs the fallback runnable. On newer platform versions it also
 * registers or unregisters one platform back callback with the window's OnBackInvokedDispatcher,
 * so the system routes back here only while some callback is enabled. Callbacks are attached
 * through a lifecycle owner and removed by cancellables such as m_2, which call c() again.
 */
package androidx.activity;

import app.dispatch.DispatchRunnable;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v;

import app.version.SdkVersionUtils;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher implements n_2 {
    /**
     * Platform dispatcher; while null, c() computes the enabled state but never registers
     * anything.
     */
    public OnBackInvokedDispatcher e;
    public j_2 c;
    public final ArrayDeque b = new ArrayDeque();
    public final Runnable a;
    /**
     * Whether d is currently registered on e; lets c() register and unregister only on a change of
     * state.
     */
    public boolean f = false;
    public OnBackInvokedCallback d;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.a = fallback;
        if (SdkVersionUtils.isBaklavaOrLater()) {
            c = new j_2(this, 0);
            // The platform callback that is registered and unregistered in c(); it wraps a
            // runnable bound to this dispatcher.
            d = l_2.a(new DispatchRunnable(this, 10));
        }
    }

    public final void a(t_2 lifecycleOwner, androidx.fragment.app.t_2 onBackPressedCallback) {
        o_2 lifecycle = lifecycleOwner.m();
        // A lifecycle that is already destroyed gets no cancellable, and the callback is left
        // untouched.
        if (((v) lifecycle).c == androidx.lifecycle.n_2.DESTROYED) {
            return;
        }

        // Add the cancellable callback to the list so it can be cancelled
        onBackPressedCallback.b.add(new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback));
        if (SdkVersionUtils.isBaklavaOrLater()) {
            // Refreshes the registration, then gives the callback the consumer c, so a later
            // change to its enabled flag calls c() again through j_2 kind 0.
            c();
            onBackPressedCallback.c = c;
        }
    }

    public final void b() {
        // Iterates newest first, so the last enabled callback added takes priority over earlier
        // ones.
        Iterator callbacks = b.descendingIterator();
        while (callbacks.hasNext()) {
            androidx.fragment.app.t_2 callback = (androidx.fragment.app.t_2) callbacks.next();
            // Only the first enabled callback handles the press; both branches return, so older
            // callbacks and the fallback are skipped.
            if (callback.a) {
                callback.d.x(true);
                if (callback.d.h.a) {
                    callback.d.O();
                    return;
                } else {
                    callback.d.g.b();
                    return;
                }

            }
        }

        // Reached only when no callback is enabled, including when the deque is empty.
        if (this.a != null) {
            this.a.run();
        }
    }

  public final void c() {
    boolean shouldBeEnabled = false;
    // Stops at the first enabled callback, because one is enough to keep the platform callback
    // registered.
    for (Iterator iterator = b.descendingIterator(); iterator.hasNext(); ) {
      androidx.fragment.app.t_2 callback = (androidx.fragment.app.t_2) iterator.next();
      if (callback.a) {
        shouldBeEnabled = true;
        break;
      }
    }

      if (e != null) {
          // Registers with priority 0 only on a change from false to true. A second call while f
          // is already true does nothing, so d is never registered twice.
          if (shouldBeEnabled && !f) {
            l_2.b(e, 0, d);
            f = true;
            } else if (!shouldBeEnabled && f) {
          l_2.c(e, d);
          f = false;
        }
      }
  }
}
