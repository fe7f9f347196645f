package app.ui

import app.visibility.VisibilityState

/** Receives the transition state a VisibilityController moves its view to. */
fun interface CallTask {
    fun update(state: VisibilityState)
}
