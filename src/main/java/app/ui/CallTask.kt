package app.ui

import app.visibility.VisibilityState

/** Receives the transition state a VisibilityController moves its view to. */
fun interface CallTask {
    fun update(state: VisibilityState)

    /** A result handed to the task by a dispatcher (a pair of identities and chats); a visibility callback ignores it. */
    fun onResult(result: Any?) {}
}
