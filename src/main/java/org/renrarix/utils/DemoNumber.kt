package org.renrarix.utils

import app.callback.ResultCallback2

/** The demo-number check of a phone number. */
object DemoNumber {
    // The check's answer for the phone reaches the caller waiting for it, on the UI thread.
    @JvmStatic
    fun onResolved(value: Int, callback: ResultCallback2, phone: String) {
        callback.invoke(value)
    }
}
