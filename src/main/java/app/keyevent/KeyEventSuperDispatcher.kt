package app.keyevent

import android.view.KeyEvent

/**
 * A component whose own key dispatch can be reached past its override.
 */
interface KeyEventSuperDispatcher {
    fun superDispatchKeyEvent(event: KeyEvent): Boolean
}
