/*
 * A Runnable holding a ProviderRequest and an integer kind; whatever the kind, running it calls
 * i_2.h with the property name and then throws NullPointerException.
 */
package app.async

import kotlin.jvm.internal.i_2

class CallbackTask(
    val request: ProviderRequest,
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
