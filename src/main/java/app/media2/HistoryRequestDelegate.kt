/*
 * Runs on the network side when a request finishes and hands the response, together with all of
 * its constructor values, to UpdatesApplyTask on the UI thread; the error argument is not passed
 * on.
 */
package app.media2

import kotlin.jvm.internal.Ref
import org.telegram.messenger.AndroidUtilities
import org.telegram.tgnet.RequestDelegate
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC

class HistoryRequestDelegate(
    val accountId: Int,
    val flags: Int,
    val chatId: Long,
    val callback: (Any?) -> Any?,
    val sources: List<String>,
    val counter: Ref.IntRef
) : RequestDelegate {
    override fun run(response: TLObject?, error: TLRPC.TL_error?) {
        AndroidUtilities.runOnUIThread(
            UpdatesApplyTask(
                response,
                accountId,
                counter,
                callback,
                sources,
                chatId,
                flags
            )
        )
    }
}
