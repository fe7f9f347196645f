/*
 * An AsyncRequest subclass that carries a Context, an optional executor and cancellation signal,
 * and a HandlerTask built at construction on a Handler for the main looper.
 */
package app.async

import android.content.Context
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import app.callback.AsyncRequest
import app.handler.HandlerTask
import java.util.concurrent.Executor

class ProviderRequest(val context: Context) : AsyncRequest() {
    var executor: Executor? = null
    var cancellationSignal: CancellationSignal? = null
    val handlerTask: HandlerTask

    init {
        val handler = Handler(Looper.getMainLooper())
        handlerTask = HandlerTask(this, handler, 3)
    }
}
