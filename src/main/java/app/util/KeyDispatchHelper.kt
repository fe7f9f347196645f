package app.util

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import app.keyevent.KeyEventSuperDispatcher

/**
 * Key dispatch for activities that route key events through KeyEventSuperDispatcher.
 */
object KeyDispatchHelper {

    /**
     * Gives listeners for unhandled keys a chance before the view hierarchy. The platform does this
     * itself, so nothing is consumed here.
     */
    @JvmStatic
    fun dispatchBeforeHierarchy(root: View?, event: KeyEvent): Boolean = false

    /**
     * Dispatches the event to the window and then to the activity's own key callbacks.
     */
    @JvmStatic
    fun dispatchKeyEvent(component: KeyEventSuperDispatcher, root: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
        if (callback is Activity) {
            callback.onUserInteraction()
            val window = callback.window
            if (window.superDispatchKeyEvent(event)) {
                return true
            }
            val decor = window.decorView
            return event.dispatch(callback, decor?.keyDispatcherState, callback)
        }
        return component.superDispatchKeyEvent(event)
    }
}
