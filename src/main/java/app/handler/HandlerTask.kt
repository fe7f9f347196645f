package app.handler

import android.os.Handler

/**
 * Ties a request to the handler its results are delivered on; kind tells which request it serves.
 */
class HandlerTask(val target: Any, val handler: Handler, val kind: Int)
