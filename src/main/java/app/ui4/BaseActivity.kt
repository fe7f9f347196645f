/*
 * A base Activity that sends key events through KeyDispatchHelper, so pre-hierarchy handling on
 * the decor view can consume an event first. superDispatchKeyEvent exposes the framework's own
 * dispatchKeyEvent so the helper can fall back to it. It also holds a lifecycle registry built on
 * itself, calls f0_2.b with itself in onCreate, and calls registry.g before the instance state is
 * saved.
 */
package app.ui4

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import app.keyevent.KeyEventSuperDispatcher
import app.util.KeyDispatchHelper

abstract class BaseActivity : Activity(), androidx.lifecycle.t_2, KeyEventSuperDispatcher {
    public val registry = androidx.lifecycle.v(this)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decorView = window.decorView
        if (KeyDispatchHelper.dispatchBeforeHierarchy(decorView, event)) {
            return true
        }
        return KeyDispatchHelper.dispatchKeyEvent(this, decorView, this, event)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decorView = window.decorView
        if (KeyDispatchHelper.dispatchBeforeHierarchy(decorView, event)) {
            return true
        }
        return super.dispatchKeyShortcutEvent(event)
    }

    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Static field read; the value itself is not used.
        androidx.lifecycle.h0_2.b
        androidx.lifecycle.f0_2.b(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        registry.g()
        super.onSaveInstanceState(outState)
    }
}
