/*
 * Processes one chat's pending join requests in pages of up to 30 on an IO coroutine scope,
 * approving or declining each one according to `approved` until `maxCount` requests are handled.
 * `fetchApprovers` fetches each page through a cancellable callback bridge and uses the last
 * importer's date and user as the offset for the next page. It then calls `hideJoinRequest` for
 * every importer whose user appears in that page. `hideJoinRequest` retries after flood-wait
 * errors. Progress, tips and the final hide are posted to `owner` on the UI thread.
 */
package app.chatinvite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.BuildVars
import org.telegram.messenger.FileLog
import org.telegram.messenger.LocaleController
import org.telegram.messenger.MessagesController
import org.telegram.messenger.R
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import org.telegram.ui.Components.xo0
import kotlin.coroutines.resume

/**
 * Loads the chat's pending join requests page by page and approves or declines
 * them one by one, handling at most [maxCount] requests.
 */
class ApproverLoader(
	@JvmField val accountId: Int,
	private val chatId: Long,
	private val approved: Boolean,
	private val maxCount: Int,
	private val mode: Int,
	@JvmField val owner: xo0,
) {
	/**
	 * SupervisorJob keeps one failed child from cancelling its siblings, and cancelling this scope
	 * stops the loops at their next ensureActive or suspension.
	 */
	@JvmField val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

	/**
	 * Counts only requests the server accepted, not requests handled; it is Volatile because it is
	 * written on the IO dispatcher.
	 */
	@Volatile var approvedCount = 0
		private set
	/**
	 * Together with offsetUser this forms the paging cursor, and an offset is sent only when both
	 * are set.
	 */
	private var latestImporter: TLRPC.TL_chatInviteImporter? =null
	private var offsetUser: TLRPC.User? = null


	suspend fun fetchApprovers() {
		var totalLoaded = 0
		while (totalLoaded < maxCount) {
			currentCoroutineContext().ensureActive()
			val req = TLRPC.TL_messages_getChatInviteImporters()
			req.peer = MessagesController.getInstance(accountId).getInputPeer(-chatId)
			req.requested = true
			req.limit = 30
			val latestImporter = latestImporter
			val offUser = offsetUser
			// If the previous page's last user was missing from its users list, this falls back to
			// requesting the first page again.
			if (latestImporter == null || offUser == null) req.offset_user = TLRPC.TL_inputUserEmpty()
			else {
				req.offset_user = MessagesController.getInstance(accountId).getInputUser(offUser)
				req.offset_date = latestImporter.date
			}
			// A response of any other type, or an error, resumes with null, which ends the outer
			// loop.
			val res = suspendCancellableCoroutine<TLRPC.TL_messages_chatInviteImporters?> { cont ->
				val reqId = ConnectionsManager.getInstance(accountId).sendRequest(req) { res, err ->
					if (!cont.isActive) return@sendRequest
					if (res is TLRPC.TL_messages_chatInviteImporters) cont.resume(res)
					else {
						if(BuildVars.LOGS_ENABLED) FileLog.e(err?.text)
						cont.resume(null)
					}
				}
				cont.invokeOnCancellation {
					ConnectionsManager.getInstance(accountId).cancelRequest(reqId, true)
				}
			}
			if (res == null || res.importers.isEmpty()) break
			for (importer in res.importers) {
				currentCoroutineContext().ensureActive()

				// The cap is checked per importer, so with maxCount 40 the second page of 30 stops
				// after its tenth importer.
				if (totalLoaded >= maxCount) break
				// The request is counted even when its user is missing or approval fails.
				totalLoaded++
				val user = res.users.find { it.id == importer.user_id }
				if (user != null) {
					val isApprovedSucccesfully = hideJoinRequest(user)
					if (isApprovedSucccesfully) approvedCount++
				}
				val count = approvedCount
				// The count is copied first so the posted lambda shows this step's value.
				AndroidUtilities.runOnUIThread { owner.showProgress(count, true) }
				delay(120)
			}
			// The cursor advances only after a whole page, so each request's offset is the last
			// importer of the previous page.
			this@ApproverLoader.latestImporter = res.importers.lastOrNull()
			offsetUser = res.users.find { it.id == this@ApproverLoader.latestImporter?.user_id }
		}
		// Reached when maxCount is hit, on an empty page or after a failed fetch; cancellation
		// throws before this line, so progress is not hidden then.
		AndroidUtilities.runOnUIThread { owner.hideProgress() }

	}

	/**
	 * Returns true only when the server answers without error, and false on any error or after a
	 * fourth flood wait.
	 */
	suspend fun hideJoinRequest(user: TLRPC.User): Boolean {
		var floodSleepCount = 0
		do {
			currentCoroutineContext().ensureActive()
			val req0 = TLRPC.TL_messages_hideChatJoinRequest()
			req0.approved = approved
			req0.peer = MessagesController.getInstance(accountId).getInputPeer(-chatId)
			req0.user_id = MessagesController.getInstance(accountId).getInputUser(user)
			// -1: give up, 0: done, otherwise seconds to wait before retrying
			val floodSleepSeconds = suspendCancellableCoroutine<Int> { cont ->
				val reqId0 = ConnectionsManager.getInstance(accountId).sendRequest(req0) { _, err ->
					if (!cont.isActive) return@sendRequest
					if (err?.text == "INVITE_REQUEST_SENT") {
						AndroidUtilities.runOnUIThread {
							owner.showTip(LocaleController.getString(R.string.BotSharedErrorRestrictedDefault))
						}
						cont.resume(-1)
					} else if (err?.code == 420) {
						// Takes the seconds after "_WAIT_", so "FLOOD_WAIT_17" gives 17; with no
						// marker or an unparsable number it waits 60.
						val floodwait = err.text?.let { text ->
							val idx = text.indexOf("_WAIT_")
							if (idx > 0) {
								try {
									text.substring(idx + 6).toInt()
								} catch (e: NumberFormatException) {
									if (BuildVars.LOGS_ENABLED) FileLog.e(e)
									null
								}
							} else null
						} ?: 60
						cont.resume(floodwait)
					} else {
						if(err?.text != null) AndroidUtilities.runOnUIThread {
							owner.showTip(err.text)
						}
						if(err != null && BuildVars.LOGS_ENABLED) FileLog.e(err.text)
						// A null error means success.
						cont.resume(if (err == null) 0 else -1)
					}
				}
				cont.invokeOnCancellation {
					ConnectionsManager.getInstance(accountId).cancelRequest(reqId0, true)
				}
			}

			if (floodSleepSeconds == -1) return false
			if (floodSleepSeconds == 0) return true

			floodSleepCount++
			if (floodSleepCount > 3) return false

			// Adds 250 ms of margin, so 17 seconds becomes a 17250 ms delay before the retry.
			delay(floodSleepSeconds * 1000L + 250L)
		} while (true)
	}

}
