package app.async2

import android.os.Handler

/**
 * Holds a handler; immediate tells whether work already on its thread runs without posting.
 */
class HandlerHolder(val handler: Handler, val immediate: Boolean)
