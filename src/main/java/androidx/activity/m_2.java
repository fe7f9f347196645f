/*
 * A cancellable that unregisters one back callback. It removes the callback from the dispatcher's
 * deque and detaches itself from the callback's list. On newer versions it also clears the
 * callback's enabled-change hook and recomputes the registration, so the platform callback is
 * unregistered if no enabled callback remains.
 */
package androidx.activity;

import androidx.fragment.app.t_2;

import app.version.SdkVersionUtils;

import java.util.ArrayDeque;

public final class m_2 implements a_2 {
    public final OnBackPressedDispatcher b;
    public final t_2 a;

    public m_2(OnBackPressedDispatcher dispatcher, t_2 callback) {
        this.b = dispatcher;
        this.a = callback;
    }

    @Override
    public final void cancel() {
        OnBackPressedDispatcher onBackPressedDispatcher = this.b;
        ArrayDeque arrayDeque = onBackPressedDispatcher.b;
        t_2 onBackPressedCallback = this.a;
        arrayDeque.remove(onBackPressedCallback);
        onBackPressedCallback.b.remove(this);
        if (SdkVersionUtils.isBaklavaOrLater()) {
            onBackPressedCallback.c = null;
            onBackPressedDispatcher.c();
        }
    }
}
