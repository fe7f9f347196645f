/*
 * Adapts one ResultCallback2 to three listener interfaces, u1_2, pb0 and Play services'
 * OnFailureListener, so that one lambda can serve a dialog click, an index-to-text lookup or a
 * task failure.
 */
package org.renrarix.utils

import com.google.android.gms.tasks.OnFailureListener
import functions.ResultCallback2
import org.telegram.messenger.d8_2
import org.telegram.ui.ActionBar.u1_2
import org.telegram.ui.ActionBar.x1_2
import org.telegram.ui.Components.pb0

class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val callback: ResultCallback2<Any?, Any?>?
) : u1_2, pb0, OnFailureListener {

    /**
     * Kind 0 forwards the dialog and index to DeletedMsg.onDialogClick. Any other kind ignores
     * both and invokes the callback with true, so the callback must not be null.
     */
    override fun g(dialog: x1_2?, i: Int) {
        when (kind) {
            0 -> DeletedMsg.onDialogClick(
                callback,
                dialog, i
            )
            else -> callback!!.invoke(true)
        }
    }

    override fun h(i: Int): String? {
        return callback!!.invoke(i) as String?
    }

    /**
     * The exception goes to d8_2.g first; then the callback, if present, gets its message, or
     * ERROR when the message is null.
     */
    override fun onFailure(exception: Exception) {
        d8_2.g(exception)
        if (callback != null) {
            callback.invoke(exception.message ?: "ERROR")
        }
    }
}
