/*
 * Runs one of many small deferred actions on whatever thread executes it, picking the action by
 * `kind` and applying it to an untyped `target` and `argument`. The creator must pair each kind
 * with the right object types, because every branch casts both values and a mismatch fails with
 * ClassCastException only when the runnable runs. Branches cover finishing scheduled jobs, turning
 * WebRTC events into JSON signalling messages, moving focus and selection in rich-text editors,
 * importing picked documents, completing tasks and releasing executor permits, loading resources
 * for pending requests, stream logging and restarts, and delivering media request results. Some
 * branches hand work onward: document import posts a new kind 4 instance to the UI thread, and
 * icon loading posts a ListenerCall there. Any kind without its own branch is handled as a frame
 * capture on a Worker.
 */
package app.dispatch2

import android.app.job.JobParameters
import android.app.job.JobService
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.input.KeywordMatchesActivity
import app.premium.PaidReactionCallback
import app.premium.ResultCallback2
import app.roulette.CallState
import app.roulette.PeerCall
import app.roulette.RouletteSettingsFragment
import app.roulette.RouletteManager
import app.worker.Task
import app.worker.Worker
import callbacks.ValueConsumer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.integrity.IntegrityTokenResponse
import core.ObjectHolder
import core.StreamHolder
import executors.LimitedExecutor
import executors.SemaphorePermit
import executors.TaskPermit
import executors.ThrottledExecutor
import loader.CachedResource
import loader.PendingRequest
import loader.ResourceKey
import loader.ResourceLoader
import logging.Assertions
import logging.DebugLog
import org.json.JSONObject
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.AppSettings
import org.telegram.messenger.FileLoader
import org.telegram.messenger.IconReadyListener
import org.telegram.messenger.LocaleController
import org.telegram.messenger.Log2
import org.telegram.messenger.MessageWrapper
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_iv
import org.telegram.ui.ActionBar.ActionBarUtils
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.RtpSender
import org.webrtc.SessionDescription
import playback.PlaybackTask
import remote.OnlineTracker
import remote.Reachability
import remote.RemoteStream
import remote.StreamHeaders
import remote.StreamManager
import remote.StreamState
import results.LoadResult
import app.ui.CaptionEditor
import app.ui.CaptionedMediaView
import app.ui.ChatFragmentView
import richedit.ChatPresenterView
import app.ui.EditTextGroup
import app.ui.HighlightApplier
import richedit.IconFactory
import richedit.ListenerCall
import app.ui.MediaLoader
import app.ui.MessageEditorHost
import app.ui.PageBlockHolder
import app.ui.SelectionRange
import states.StateEnums
import text.TextHelpers
import transport.CallStatus
import transport.HeaderKey
import transport.HeaderSet
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import kotlin.math.max
import kotlin.math.min

/**
 * Holds one deferred action. `kind` selects the branch in run, and `target` and `argument` only
 * have meaning for that branch.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    /**
     * The suppression covers casts to generic types such as TaskCompletionSource<Any?>,
     * ValueConsumer<Any?> and Array<String>, which can only be checked down to the raw type at run
     * time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Branches are matched by value, so their order in the when does not matter. Any kind not
        // listed falls through to the Worker capture branch at the end.
        when (kind) {
            0 -> {
                val service: JobService = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false as wantsReschedule tells the job scheduler the job is done and
                // should not be retried.
                service.jobFinished(params, false)
            }
            27 -> {
                val peerCall = target as PeerCall
                val iceCandidate = argument as IceCandidate
                // A candidate that arrives after the call has been disposed is dropped, so nothing
                // is sent for a finished call.
                if (peerCall.disposed) return
                val candidate = iceCandidate.sdp
                // Hide the related address of the candidate
                val sanitized =
                    PeerCall.rAddrPattern.replace(candidate, " raddr 0.0.0.0 rport 0")
                // A candidate without an sdpMid is sent with "0" so the JSON field is never null.
                val sdpMid = iceCandidate.sdpMid ?: "0"
                val jsonObj =
                    JSONObject().put("type", "ice").put("candidate", sanitized)
                        .put("sdpMid", sdpMid).put("sdpMLineIndex", iceCandidate.sdpMLineIndex)
                // The peer receives a message of type "ice" with the sanitized candidate line and
                // its media identifiers.
                peerCall.callback.invoke(jsonObj)
            }
            26 -> {
                val peerCall = target as PeerCall
                val gatheringState = argument as PeerConnection.IceGatheringState
                // The state name is lowercased with Locale.ROOT so the text does not change with
                // the device language, then passed through TextHelpers.convert before it is
                // stored.
                peerCall.remoteState =
                    TextHelpers.convert(4, gatheringState.name.lowercase(Locale.ROOT))
            }
            28 -> {
                val sessionDescription = target as SessionDescription
                val peerCall = argument as PeerCall
                val msg = "local ${sessionDescription.type} set"
                val tag = "ChitRoulette"
                Log.d(tag, msg)
                // For video calls, each encoding of the first sender whose track kind is "video"
                // is capped at 600000 bps and 24 fps before the description is signalled. If there
                // is no connection, no senders or no video sender, this step is skipped.
                if (peerCall.withVideo) {
                    val peer = peerCall.peerConnection
                    var sn: List<RtpSender>? = null
                    if (peer != null) {
                        sn = peer.senders
                    }
                    val senders = sn
                    if (senders != null) {
                        val videoSender = senders.find { it.track()?.kind() == "video" }
                        if (videoSender != null) {
                            try {
                                val rtpParameters = videoSender.parameters
                                for (encoding in rtpParameters.encodings) {
                                    encoding.maxBitrateBps = 600000
                                    encoding.maxFramerate = 24
                                }
                                videoSender.setParameters(rtpParameters)
                            } catch (throwable: Throwable) {
                                Log2.error(throwable)
                            }
                        }
                    }
                }
                // The disposed check comes after the bitrate change, so a disposed call may still
                // get the cap but never sends the description.
                if (peerCall.disposed) return
                // Any type other than OFFER, including a provisional answer, is reported to the
                // peer as "answer".
                val type =
                    if (sessionDescription.type == SessionDescription.Type.OFFER) "offer"
                    else "answer"
                peerCall.callback.invoke(
                    JSONObject().put("type", type)
                        .put("sdp", sessionDescription.description)
                )
            }
            6 -> {
                val editors = target as MessageEditorHost
                val pageBlockHolder = argument as PageBlockHolder?
                var editingTarget: Any? = null
                // With no block holder nothing is looked up. Only a CaptionEditor view is focused,
                // with the caret placed after its last character.
                if (pageBlockHolder != null) {
                    editingTarget = editors.blocksView.findViewForBlock(pageBlockHolder)
                }
                if (editingTarget is CaptionEditor) {
                    editingTarget.focusEditor()
                    editingTarget.editText.setSelection(editingTarget.editText.length())
                }
            }
            9 -> {
                val editTextGroup = target as EditTextGroup
                val textCell = argument as TL_iv.pageTableCell
                val adapter = editTextGroup.cellAdapter
                val tableCellBinder = adapter.findCell(textCell)
                // If no bound cell matches the table cell, for example because it is scrolled off,
                // the request does nothing.
                if (tableCellBinder != null) {
                    val cell = tableCellBinder.editText
                    cell.requestEditFocus()
                    cell.setSelection(cell.length())
                }
            }
            3 -> {
                val chatView = target as ChatFragmentView
                val uri = argument as Uri
                var str: String? = null
                try {
                    // The first attempt resolves the URI to a real file path. A failure is logged
                    // and treated the same as getting no path.
                    str = AndroidUtilities.getPath(uri)
                } catch (e: Exception) {
                    Log2.error(e)
                }
                // When there is no usable path, or the path is not an allowed file, the content is
                // copied into app storage and the copy's path is used instead.
                if (str.isNullOrEmpty() || !ActionBarUtils.isAllowedFile(str)) {
                    var str2: String? = null
                    try {
                        val contentResolver = chatView.context.contentResolver
                        // Only the display-name column is queried. The cursor is closed by use,
                        // and an empty cursor leaves the name null.
                        val cursor = contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
                        cursor?.use { c ->
                            str2 = if (c.moveToFirst()) c.getString(0) else null
                        }
                    } catch (e2: Exception) {
                        Log2.error(e2)
                    }
                    val displayName = str2
                    // Without a display name a generated "document_" name is used. Slashes and
                    // backslashes are then replaced so the name cannot point into another
                    // directory, for example "a/b.pdf" becomes "a_b.pdf".
                    val fileName =
                        if (displayName.isNullOrEmpty()) "document_" + AppSettings.uniqueSuffix() else displayName
                    val replace =
                        fileName.replace('/', '_').replace('\\', '_')
                    var copiedPath: String? = null
                    try {
                        chatView.context.contentResolver.openInputStream(uri)?.use { inputStream ->
                            val dir = FileLoader.getDirectory(4)
                            // The copy is named "rich_document_", then the absolute value of the
                            // URI hash, then the cleaned name. Picking the same URI again
                            // therefore writes to the same file.
                            val file = File(
                                dir,
                                "rich_document_" + Math.abs(uri.hashCode()) + "_" + replace
                            )
                            FileOutputStream(file).use { outputStream ->
                                AndroidUtilities.copyStream(inputStream, outputStream)
                            }
                            copiedPath = file.absolutePath
                        }
                    } catch (e3: Exception) {
                        Log2.error(e3)
                    }
                    // str becomes null when the stream could not be opened or the copy failed,
                    // which skips the attach step below.
                    str = copiedPath
                }
                // The copied path is checked against the allowed-file rule again. Attaching is
                // posted to the UI thread as kind 4.
                if (!str.isNullOrEmpty() && ActionBarUtils.isAllowedFile(str)) {
                    AndroidUtilities.runOnUiThread(DispatchRunnable(4, chatView, str))
                }
            }
            4 -> {
                val chatView2 = target as ChatFragmentView
                val pickedPath = argument as String
                // This branch is reached when kind 3 posts it to the UI thread after a file path
                // has been resolved.
                chatView2.attachFile(pickedPath)
            }
            24 -> {
                val callback = target as ResultCallback2
                val response = argument as IntegrityTokenResponse
                val token = response.token()
                // A missing token is passed on as an empty string, so the callback always runs
                // exactly once.
                callback.invoke(token ?: "")
            }
            18 -> {
                val collector = target as TaskCompletionSource<Any?>
                val asyncTask = argument as Callable<*>
                try {
                    // The callable's result completes the task source.
                    collector.setResult(asyncTask.call())
                } catch (e4: Exception) {
                    // Only Exception is caught here: the source is failed and the exception is
                    // rethrown wrapped, so the running thread fails as well. An Error would
                    // propagate and leave the source incomplete.
                    collector.setException(e4)
                    throw RuntimeException(e4)
                }
            }
            16 -> {
                val store = target as StreamManager
                val reachability = argument as Reachability
                val tracker = store.connectivity as OnlineTracker
                // Streams restart only when canRestart holds and the change is not already
                // reflected: REACHABLE is ignored while the tracker state matches 2, and
                // UNREACHABLE while it matches 3. Any other reachability value passes both checks.
                if ((reachability != Reachability.REACHABLE || !StateEnums.same(tracker.state, 2)) &&
                    (reachability != Reachability.UNREACHABLE || !StateEnums.same(tracker.state, 3)) &&
                    store.canRestart
                ) {
                    DebugLog.log(1, "RemoteStore", "Restarting streams for network reachability change.")
                    store.restartStreams()
                }
            }
            14 -> {
                val streamHolder = target as ObjectHolder
                val received = argument as HeaderSet
                val consumer = streamHolder.owner as RemoteStream
                val headers = HashMap<String, String?>()
                // Header names arrive as bytes and are decoded as ISO-8859-1. Collecting them in a
                // set means a repeated name is looked up only once.
                val set: Set<String> = if (received.size == 0) {
                    Collections.emptySet()
                } else {
                    val hashSet = HashSet<String>(received.size)
                    for (i in 0 until received.size) {
                        hashSet.add(String(received.nameAt(i), Charsets.ISO_8859_1))
                    }
                    Collections.unmodifiableSet(hashSet)
                }
                for (key in set) {
                    // Only names in loggedNames, compared after lowercasing with Locale.ENGLISH,
                    // are read and logged. For example, if "Content-Type" arrives and loggedNames
                    // holds "content-type", it is logged under its original spelling.
                    if (StreamHeaders.loggedNames.contains(key.lowercase(Locale.ENGLISH))) {
                        headers[key] = received.get(HeaderKey(key, HeaderSet.stringCodec)) as String?
                    }
                }
                // When no header matched, nothing is logged. The identity hash in the log line
                // tells concurrent streams apart.
                if (headers.isNotEmpty()) {
                    DebugLog.log(
                        1,
                        consumer.javaClass.simpleName,
                        "(%x) Stream received headers: %s",
                        System.identityHashCode(consumer),
                        headers
                    )
                }
            }
            25 -> {
                val peerCall2 = target as PeerCall
                val connectionState = argument as PeerConnection.IceConnectionState
                val closed = peerCall2.disposed
                val reconnectTimeout = peerCall2.closeTask
                // A disposed call ignores every state change, including FAILED.
                if (!closed) {
                    peerCall2.localState = connectionState.name.lowercase(Locale.ROOT)
                    val msg2 = "ice " + peerCall2.localState
                    val tag2 = "ChitRoulette"
                    Log.d(tag2, msg2)
                    // Reaching CONNECTED or COMPLETED cancels both the initial connect timeout and
                    // any pending reconnect timeout. The call is marked as started only once, and
                    // the global state moves to IN_CALL with a start time only if it was still
                    // CONNECTING.
                    if (connectionState == PeerConnection.IceConnectionState.CONNECTED || connectionState == PeerConnection.IceConnectionState.COMPLETED) {
                        AndroidUtilities.cancelRunOnUiThread(peerCall2.connectTimeoutTask)
                        AndroidUtilities.cancelRunOnUiThread(reconnectTimeout)
                        if (!peerCall2.inCall) {
                            peerCall2.inCall = true
                            if (RouletteManager.state == CallState.CONNECTING) {
                                RouletteManager.state = CallState.IN_CALL
                                RouletteManager.callStartTime = System.currentTimeMillis()
                                RouletteManager.notifyStateChanged()
                            }
                        }
                        return
                    }
                    // A disconnect during an established call schedules closeTask 10 seconds
                    // later. It only fires if CONNECTED or COMPLETED does not arrive first to
                    // cancel it, and a disconnect before the call started schedules nothing.
                    if (connectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
                        if (peerCall2.inCall) {
                            AndroidUtilities.runOnUiThreadDelayed(reconnectTimeout, 10000L)
                        }
                        return
                    }
                    // FAILED ends the call with reason "ice". Any other state, such as CHECKING or
                    // CLOSED, only updates localState and is logged.
                    if (connectionState == PeerConnection.IceConnectionState.FAILED) {
                        peerCall2.failCall("ice")
                    }
                }
            }
            10 -> {
                val consumer = target as ValueConsumer<Any?>
                val value = argument
                // The argument is passed on unchanged and may be null.
                consumer.accept(value)
            }
            23 -> {
                val fragment = target as RouletteSettingsFragment
                val view = argument as View
                fragment.host.removeView(view)
            }
            5 -> {
                val chatView3 = target as ChatFragmentView
                val selection = argument as SelectionRange
                val elementId = selection.blockId
                val end = selection.end
                val start = selection.start
                val elements = chatView3.blocks
                // The block's position is found by a linear search for a matching id. If no block
                // matches, the selection is not restored.
                var pageIndex = -1
                var objIndex = 0
                while (true) {
                    if (objIndex >= elements.size) {
                        break
                    }
                    if ((elements[objIndex] as PageBlockHolder).id == elementId) {
                        pageIndex = objIndex
                        break
                    }
                    objIndex++
                }
                if (pageIndex < 0) {
                    return
                }
                // The list child is looked up by block index, so this relies on the list showing
                // blocks at the same positions as the blocks list. Each supported view type clamps
                // the saved range to the current text, for example start 5 and end 12 with length
                // 8 become the range 5 to 8, and a negative value becomes 0.
                val child = chatView3.listView.findViewAt(pageIndex)
                if (child is CaptionEditor) {
                    child.focusEditor()
                    val editText = child.editText
                    val length = editText.length()
                    val selectionStart = max(0, min(start, length))
                    val selectionEnd = max(0, min(end, length))
                    editText.setSelection(selectionStart, selectionEnd)
                    return
                }
                if (child is EditTextGroup) {
                    // If the saved field index has no edit text, the group's first field is used.
                    // If that is missing too, the request does nothing.
                    val textInputEditText = child.editTextAt(selection.fieldIndex)
                    val controller = textInputEditText ?: child.editTextAt(0)
                    if (controller == null) {
                        return
                    }
                    controller.requestEditFocus()
                    val length = controller.length()
                    val selectionStart = max(0, min(start, length))
                    val selectionEnd = max(0, min(end, length))
                    controller.setSelection(selectionStart, selectionEnd)
                    return
                }
                if (child is CaptionedMediaView) {
                    val editText3 = child.captionEditText
                    editText3.requestEditFocus()
                    val length = editText3.length()
                    val selectionStart = max(0, min(start, length))
                    val selectionEnd = max(0, min(end, length))
                    editText3.setSelection(selectionStart, selectionEnd)
                }
            }
            8 -> {
                val mediaLoader = target as MediaLoader
                val str3 = argument as String
                // A failure that arrives after the loader was cancelled or had already finished is
                // dropped, so a listener never gets a failure after a success.
                if (mediaLoader.cancelled || mediaLoader.finished) {
                    return
                }
                mediaLoader.onFailure(str3)
            }
            19 -> {
                val task = target as Runnable
                val permit = argument as TaskPermit
                try {
                    // The permit is released in finally, so the semaphore count is restored even
                    // when the task throws. The permit must be a SemaphorePermit.
                    task.run()
                } finally {
                    (permit as SemaphorePermit).semaphore.release()
                }
            }
            13 -> {
                val registry = target as ResourceLoader
                val key = argument as ResourceKey
                // Only load when a request for this key still waits for a result
                val cached = synchronized(registry.lock) {
                    // A closed loader drops the request and leaves its pending entry in place.
                    if (registry.closed) {
                        return
                    }
                    val requests = registry.pending[key] as ArrayList<*>?
                    var waiting = false
                    if (requests != null) {
                        for (request in requests) {
                            if ((request as PendingRequest).callback != null) {
                                waiting = true
                                break
                            }
                        }
                    }
                    // When every pending request for the key has already had its callback cleared,
                    // the entry is removed and no load is done.
                    if (!waiting) {
                        registry.pending.remove(key)
                        return
                    }
                    registry.cache[key] as CachedResource?
                }
                // The result is chosen in order: a cached result is reused, then a loader that is
                // not ready gives a failed result carrying its initError, and otherwise the
                // resource is opened and loaded. The load runs outside the lock so slow I/O does
                // not block other callers.
                val result: LoadResult = if (cached != null) {
                    cached.result
                } else if (!registry.isReady()) {
                    LoadResult(null, registry.initError, false, 8)
                } else {
                    try {
                        val resource = registry.backend.source.open(key.group, key.name)
                        resource.load()
                        LoadResult(resource, null, false, 8)
                    } catch (e: Throwable) {
                        // Only runtime, linkage and out-of-memory errors become a failed result
                        if (e !is RuntimeException && e !is LinkageError && e !is OutOfMemoryError) {
                            // Checked exceptions and other Errors propagate, and the pending
                            // requests for the key are then left waiting.
                            throw e
                        }
                        // The failure is logged only when an errorReporter is set. A logging
                        // failure of runtime or linkage kind is swallowed so the failed result can
                        // still be delivered.
                        if (registry.errorReporter != null) {
                            try {
                                Log2.error(e)
                            } catch (logError: Throwable) {
                                if (logError !is RuntimeException && logError !is LinkageError) {
                                    throw logError
                                }
                            }
                        }
                        LoadResult(null, e, false, 8)
                    }
                }
                // After the load, the closed state is checked again. Only a freshly loaded success
                // is cached, so failures are retried on the next request.
                val requests = synchronized(registry.lock) {
                    if (registry.closed) {
                        return
                    }
                    if (cached == null && result.error == null) {
                        registry.putCache(key, result)
                    }
                    // The request list is taken out under the lock, so requests added during the
                    // load also receive this result and a later run finds no entry.
                    registry.pending.remove(key) as ArrayList<*>?
                }
                if (requests != null) {
                    for (item in requests) {
                        val request = item as PendingRequest
                        try {
                            val callback = request.callback
                            // Each callback is cleared before it is invoked, so a request gets at
                            // most one result and is no longer counted as waiting.
                            request.callback = null
                            callback?.onResult(result)
                        } catch (e: Throwable) {
                            // Runtime and linkage failures thrown by one callback are swallowed,
                            // and logged when errorReporter is set, so the remaining requests
                            // still get their result.
                            if (e !is RuntimeException && e !is LinkageError) {
                                throw e
                            }
                            if (registry.errorReporter != null) {
                                try {
                                    Log2.error(e)
                                } catch (logError: Throwable) {
                                    if (logError !is RuntimeException && logError !is LinkageError) {
                                        throw logError
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val strArr = target as Array<String>
                val listener = argument as IconReadyListener
                var useFallback = true
                // Only the first name in the array is used, loaded at 26dp. If it cannot be
                // loaded, a localized string is loaded instead and useFallback stays true.
                var icon =
                    IconFactory.load(strArr[0], AndroidUtilities.dp(26.0f), false)
                if (icon == null) {
                    icon = IconFactory.load(
                        LocaleController.getString(2131754002, null), AndroidUtilities.dp(26.0f), false
                    )
                } else {
                    useFallback = false
                }
                // The listener is called on the UI thread. The drawable is null when both loads
                // fail.
                AndroidUtilities.runOnUiThread(
                    ListenerCall(listener, icon?.drawable, useFallback, 0)
                )
            }
            21 -> {
                val limiter = target as LimitedExecutor
                val task = argument as Runnable
                // Releasing in finally keeps the limiter's permit count correct even when the task
                // throws.
                try {
                    task.run()
                } finally {
                    (limiter.permits as Semaphore).release()
                }
            }
            20 -> {
                val limiter2 = target as ThrottledExecutor
                val task = argument as Runnable
                // The time is recorded before the task runs, so throttling is measured from the
                // start of the last task, and it is recorded even if the task throws.
                limiter2.lastRunTime = Date().time
                task.run()
            }
            11 -> {
                val audioHolder = target as StreamHolder
                val playbackTask = argument as PlaybackTask
                audioHolder.submit(playbackTask)
            }
            2 -> {
                val chatPresenterView2 = target as ChatPresenterView
                // The compose state and the button's loading indicator are reset for every
                // response, whether it succeeded or failed.
                val res = argument as TLObject?
                chatPresenterView2.composing = false
                chatPresenterView2.composeRequestId = 0
                val button2 = chatPresenterView2.composeButton
                button2.setLoading(false)
                // A response of another type, a null response, or a response with no result shakes
                // the button. A result is stored, shown in the holder, relabels the button and
                // refreshes the list.
                if (res is TLRPC.TL_composedRichMessageWithAI) {
                    val message = res.result
                    if (message == null) {
                        AndroidUtilities.shakeView(4.0f, button2, null)
                    } else {
                        chatPresenterView2.richMessage = message
                        chatPresenterView2.messageHolder.set(message)
                        button2.setLabel(
                            LocaleController.getString(2131754056, null), true, true
                        )
                        chatPresenterView2.refreshRichMessage()
                        val listAdapter = chatPresenterView2.listAdapter
                        if (listAdapter != null) {
                            listAdapter.update(true)
                        }
                    }
                } else {
                    AndroidUtilities.shakeView(4.0f, button2, null)
                }
            }
            15 -> {
                val streamHolder2 = target as ObjectHolder
                val status = argument as CallStatus
                val streamConsumer = streamHolder2.owner as RemoteStream
                // A normal close is logged at level 1, and any other status is logged at level 2
                // together with the status.
                if (status.isOk()) {
                    DebugLog.log(
                        1,
                        streamConsumer.javaClass.simpleName,
                        "(%x) Stream closed.",
                        System.identityHashCode(streamConsumer)
                    )
                } else {
                    DebugLog.log(
                        2,
                        streamConsumer.javaClass.simpleName,
                        "(%x) Stream closed with status: %s.",
                        System.identityHashCode(streamConsumer),
                        status
                    )
                }
                // Closing assumes the stream was started, and the assertion reports it otherwise.
                Assertions.check(
                    streamConsumer.isStarted(),
                    "Can't handle server close on non-started stream!"
                )
                // The stream is closed in the Error state even when the status is OK.
                streamConsumer.close(StreamState.Error, status)
            }
            22 -> {
                val response = target as TLObject?
                val callback = argument as PaidReactionCallback
                var messageId: Int? = null
                if (response is TLRPC.messages_Messages) {
                    val arrayList = response.messages
                    if (arrayList != null) {
                        // The first message that is not a service message and has a positive id is
                        // chosen. If the response is of another type or no message qualifies, null
                        // is passed, and the callback runs in every case.
                        val firstId = arrayList.find {
                            it !is TLRPC.TL_messageService && it.id > 0
                        }?.id
                        messageId = firstId
                    }
                }
                callback.invoke(messageId)
            }
            17 -> {
                val activity = target as KeywordMatchesActivity
                val props = argument as List<*>?
                activity.messages = props as List<app.archive.ArchiveEntry>
                activity.showEmpty = true
                val fragmentView = activity.fragmentView
                // The adapter is refreshed only when the fragment's view, list and adapter all
                // exist. Otherwise the data is only stored.
                if (fragmentView != null) {
                    val keywordMatchListView = activity.listView
                    if (keywordMatchListView != null) {
                        val itemsAdapter = keywordMatchListView.adapter
                        if (itemsAdapter != null) {
                            itemsAdapter.update(true)
                        }
                    }
                }
            }
            12 -> {
                val highlightApplier = target as HighlightApplier
                val spannable = argument as SpannableString
                highlightApplier.applyHighlights(spannable)
            }
            7 -> {
                val mediaLoader2 = target as MediaLoader
                val media = argument as TLObject?
                val videoRequested = mediaLoader2.videoRequested
                val fileRequested = mediaLoader2.fileRequested
                val callback = mediaLoader2.listener
                if (mediaLoader2.cancelled) {
                    return
                }
                mediaLoader2.requestId = 0
                // When video, file or document was requested, only a document media with a
                // document can succeed, and video takes precedence over file, which takes
                // precedence over document. Without those requests, only a photo can succeed.
                // Every end path sets finished and calls cleanup before the callback, so a later
                // kind 8 failure is ignored.
                if (mediaLoader2.documentRequested || fileRequested || videoRequested) {
                    if (media is TLRPC.TL_messageMediaDocument) {
                        val document = media.document
                        if (document != null) {
                            if (videoRequested) {
                                val account = mediaLoader2.account
                                // A video result needs both a nonzero id and access_hash.
                                // Otherwise the load is reported as failed.
                                if (document.id != 0L && document.access_hash != 0L) {
                                    mediaLoader2.finished = true
                                    mediaLoader2.cleanup()
                                    // When a local file exists and the document is a video, the
                                    // thumb closest to 320 is registered for that local path, and
                                    // the local file is copied to the thumb's attach path so it
                                    // can be shown without downloading.
                                    if (!TextUtils.isEmpty(mediaLoader2.localPath) && MessageWrapper.isVideoDocument(document)) {
                                        val thumbSize = FileLoader.getClosestPhotoSize(
                                            document.thumbs, 320, false, null, false
                                        )
                                        if (thumbSize != null) {
                                            FileLoader.getInstance(account)
                                                .registerLocalThumb(mediaLoader2.localPath, thumbSize)
                                            val fileA = File(mediaLoader2.localPath)
                                            val fileB = FileLoader.getPathToAttach(thumbSize, null, true, true)
                                            AndroidUtilities.copyFile(fileA, fileB)
                                        }
                                    }
                                    callback.onVideoLoaded(document)
                                    return
                                }
                                mediaLoader2.finished = true
                                mediaLoader2.cleanup()
                                callback.onLoadFailed()
                                return
                            }
                            if (fileRequested) {
                                mediaLoader2.finished = true
                                mediaLoader2.cleanup()
                                callback.onFileLoaded(document)
                                return
                            } else {
                                mediaLoader2.finished = true
                                mediaLoader2.cleanup()
                                callback.onDocumentLoaded(document)
                                return
                            }
                        }
                    }
                    mediaLoader2.finished = true
                    mediaLoader2.cleanup()
                    callback.onLoadFailed()
                    return
                }
                if (media is TLRPC.TL_messageMediaPhoto) {
                    val photo = media.photo
                    if (photo != null) {
                        mediaLoader2.finished = true
                        mediaLoader2.cleanup()
                        callback.onPhotoLoaded(photo)
                        return
                    }
                }
                mediaLoader2.finished = true
                mediaLoader2.cleanup()
                callback.onLoadFailed()
            }
            else -> {
                val worker = target as Worker
                val task2 = argument as Task
                // Capturing is flagged before the frame is rendered. The frame's ByteBuffer is
                // stored together with the current bounds, the capture is finished, and only then
                // is the task run, so it can read capturedFrame.
                worker.capturing = true
                val frame = worker.renderFrame(worker.getBounds(), true, false, false).content as ByteBuffer
                val rectF = worker.getBounds()
                val texture = worker.surface.texture
                worker.capturedFrame = ObjectHolder(frame, 0, rectF)
                worker.finishCapture(false)
                task2.run()
            }
        }
    }
}
