/*
 * A Runnable pairing a ProviderRequest with a TaskResult and a kind; run uses neither, calls i_2.h
 * with the property name, and throws NullPointerException for every kind.
 */
package app.async

import app.result.TaskResult
import kotlin.jvm.internal.i_2

class ResultCallbackTask(
    val request: ProviderRequest,
    val result: TaskResult,
    val kind: Int
) : Runnable {
    override fun run() {
        // Both variants report the uninitialized "callback" property.
        when (kind) {
            0 -> {
                i_2.h("callback")
                throw NullPointerException()
            }
            else -> {
                i_2.h("callback")
                throw NullPointerException()
            }
        }
    }
}
