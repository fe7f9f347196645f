package org.renrarix.utils

import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

/** The server's last answer about the user's own status (ResponseDelegate mode 0). */
object MyStatus {
    /** The last status answer, null until one came without an error. */
    @JvmField
    var status: TLObject? = null

    @JvmStatic
    fun onStatusResult(response: TLObject?, error: TLRPC.TL_error?) {
        if (error == null && response != null) {
            status = response
        }
    }
}
