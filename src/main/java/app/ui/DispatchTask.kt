/*
 * Wraps a deferred action in a Runnable. Three untyped arguments and a case number are captured at
 * construction. run() casts the arguments to the types that case needs and then performs it. Cases
 * cover chat page and caption refreshes, car-app and emoji-font callbacks, restoring hidden views,
 * chaining tasks and futures, WebRTC volume and SDP handling, recorder and preview snapshot
 * completion, login responses and cache writes. If the case number and argument types don't match,
 * run() throws ClassCastException when it executes, not when the object is built. Three cases hand
 * off to private helpers that read the same three fields.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.WebView
import androidx.car.app.IOnDoneCallback
import app.analytics.AnalyticsTask
import app.animation2.AnimationTask
import app.chat.ChatThemeHolder
import app.collections.CollectionUtils
import app.dialogs.ButtonClickListener
import app.dispatch.DispatchItem
import app.dispatch2.MultiCallback
import app.emoji.EmojiFontLookup
import app.emoji.InitCallback
import app.futures.CancelledMarker
import app.futures.PendingFuture
import app.futures.ResultFuture
import app.futures.ResultMapper
import app.holder.LoggerHolder
import app.layout.ViewHost
import app.logging.LazyLogger
import app.logging.SpanLogger
import app.login.PhoneInputView
import app.media.MediaEntry
import app.media.PlayerState
import app.mediautil.PlayerUtil
import app.player.PlaybackCallback
import app.player.PlayerBuilder
import app.player.PlayerWrapper
import app.premium2.PremiumResultListener
import app.preview.FailureRunnable
import app.preview.LoopController
import app.preview.SnapshotResult
import app.preview.SnapshotWriter
import app.preview.SuccessRunnable
import app.preview.VideoPreviewController
import app.recorder.PreviewRecorder
import app.recorder.RecordingResult
import app.results.ResultHandle
import app.roulette.PeerCall
import app.roulette.RouletteCallbacks
import app.roulette.RouletteManager
import app.roulette.SdpCreateObserver
import app.roulette.WebRtcFactory
import app.serialization.SerializationFailure
import app.source.PlaybackSource
import app.store.CacheStore
import app.tasks.IntentHandler
import app.tasks.TaskSource
import app.util.FutureUtils
import app.text.LongParser
import app.text.NumberFormatUtils
import app.text.StringUtils
import app.video.PlaybackHolder
import app.web.DownloadRequest
import app.webproxy.WebProxyTransport
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AccountController
import org.telegram.messenger.CacheListener
import org.telegram.messenger.CachedFileTask
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.Log2
import org.telegram.messenger.MessageWrapper
import org.telegram.messenger.TextureCallback
import org.telegram.messenger.UserFilters
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_iv
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.AuthFragment
import org.telegram.ui.Components.FileEntry
import org.telegram.ui.Components.FileEntryCache
import org.telegram.ui.Components.PendingPageLoad
import org.telegram.ui.Components.SpanOwner
import org.telegram.ui.PostHighlightAction
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

// Runs one of several deferred actions; caseId selects the action and the meaning of the three arguments.
class DispatchTask(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val caseId: Int,
) : Runnable {

    // The second level reference is accepted but not stored.
    constructor(
        call: PeerCall,
        level: Double,
        ignoredLevel: Double,
        remoteAudioStarted: Long,
    ) : this(call, level, remoteAudioStarted, 12)

    /**
     * Runs on whatever thread the task was posted to. Each branch reads firstArg, secondArg and
     * thirdArg in its own way, so the same field holds unrelated types from one case to the next.
     */
    override fun run() {
        // Any caseId not matched below, including negative values or values above 28, falls
        // through to the intent-handling branch.
        when (caseId) {
            // Handles a finished page load, but only if it is still the view's current one. A load
            // that a newer one replaced does nothing.
            0 -> {
                val view = firstArg as ChatFragmentView
                val page = secondArg as PendingPageLoad?
                val group = thirdArg as PageGroup?
                if (view.currentPage === page) {
                    // Clears the pending load before rebuilding, so the same load isn't treated as
                    // current a second time.
                    view.currentPage = null
                    // The rebuild also needs the pager to be ready and the group to be unchanged.
                    // The !! is reached only after the identity check against currentGroup.
                    if (view.pagerReady && view.currentGroup === group && group!!.pageBlocks.isNotEmpty()) {
                        view.rebuildPages()
                    }
                }
            }

            // Refreshes the text of every adapter row, then reports a changed range between the
            // two blocks whose order or content changed.
            1 -> {
                val view = firstArg as ChatFragmentView
                val old = secondArg as PageBlockHolder?
                val new = thirdArg as PageBlockHolder?
                val items = view.chatItems
                val adapter = view.cellAdapter
                // Nothing happens unless the adapter exists and both blocks are non-null.
                if (adapter != null && old != null && new != null) {
                    val oldIndex = items.indexOf(old)
                    val newIndex = items.indexOf(new)
                    // Both blocks must still be in chatItems. If either has been removed, indexOf
                    // returns -1 and the refresh is skipped.
                    if (oldIndex >= 0 && newIndex >= 0) {
                        // Every entry of chatItems is cast to PageBlockHolder, so any other item
                        // type would throw here.
                        for (i in items.indices) {
                            val pageBlock = items[i] as PageBlockHolder
                            // A non-zero richTextId takes the text from richTextCache. Zero means
                            // the block has no rich text, and its plain content is used instead.
                            if (pageBlock.richTextId != 0L) {
                                val text = view.richTextCache[pageBlock.richTextId] as TL_iv.RichText?
                                adapter.setItemText(i, RichTextUtils.toText(text))
                            } else {
                                adapter.setItemText(i, CaptionEditor.toText(pageBlock.content))
                            }
                        }
                        // The range runs from the smaller index to the larger, whichever block
                        // came first. For example, old at 5 and new at 2 gives the range 2 to 5.
                        adapter.notifyRangeChanged(minOf(oldIndex, newIndex), maxOf(oldIndex, newIndex))
                    }
                }
            }

            // Sets a caption on the given block. Both the block and the text may be null here.
            2 -> {
                val view = firstArg as ChatFragmentView
                view.setCaption(secondArg as PageBlockHolder?, thirdArg as String?)
            }

            // Passes a block update to the host's listener, if one is set. The listener must be a
            // BlockClickHandler or the cast fails.
            3 -> {
                val holder = firstArg as ChatHolder
                val pageBlock = secondArg as PageBlockHolder?
                val update = thirdArg as BlockUpdate
                // The listener is read at run time, not when the task was created, so a listener
                // removed in the meantime is simply skipped.
                val listener = holder.host.listener
                if (listener != null) {
                    (listener as BlockClickHandler).handleBlockUpdate(
                        pageBlock,
                        update.block,
                        update.x,
                        update.y,
                        update.animated,
                        update.force
                    )
                }
            }

            // Runs the task only if the lifecycle has reached CREATED or a later state. If not, it
            // logs a warning and drops the task.
            4 -> {
                val lifecycle = firstArg as androidx.lifecycle.o_2?
                val task = secondArg as androidx.car.app.utils.a_2
                val operation = thirdArg as String?
                try {
                    // A null lifecycle counts the same as one that has not reached CREATED.
                    if (lifecycle != null &&
                        (lifecycle as androidx.lifecycle.v).c.compareTo(androidx.lifecycle.n_2.CREATED) >= 0
                    ) {
                        // Serialization failures thrown here are logged with the operation name
                        // and not rethrown.
                        task.a()
                    } else {
                        Log.w(
                            "CarApp.Dispatch",
                            "Lifecycle is not at least created when dispatching $task"
                        )
                    }
                } catch (error: SerializationFailure) {
                    // Only SerializationFailure is caught in this branch. Any other exception
                    // propagates to the thread running this task.
                    Log.e("CarApp.Dispatch", "Serialization failure in $operation", error)
                }
            }

            // Runs the task and reports its result or failure to the remote done-callback under
            // the given name.
            5 -> {
                val callback = secondArg.let { firstArg as IOnDoneCallback }
                val name = secondArg as String
                val task = thirdArg as androidx.car.app.utils.a_2
                // On success the result is wrapped in PreviewHolder with case 3 and passed to
                // g_2.d, labelled with the name plus " onSuccess".
                try {
                    val result = task.a()
                    androidx.car.app.utils.g_2.d(
                        "$name onSuccess",
                        PreviewHolder(callback, result, name, 3)
                    )
                } catch (error: RuntimeException) {
                    // A RuntimeException is first reported to the callback and then rethrown
                    // wrapped. So the caller sees the failure as well as the remote side.
                    androidx.car.app.utils.g_2.f(callback, name, error)
                    throw RuntimeException(error)
                } catch (error: SerializationFailure) {
                    // A serialization failure is only reported to the callback and is not
                    // rethrown.
                    androidx.car.app.utils.g_2.f(callback, name, error)
                }
            }

            // Finds an emoji font provider and starts loading the font on the given executor.
            // Every failure goes to the init callback.
            6 -> {
                val request = firstArg as androidx.emoji2.text.m_2
                val callback = secondArg as InitCallback
                val appExecutor = thirdArg as ThreadPoolExecutor
                try {
                    // A null lookup result becomes a RuntimeException, so it takes the same
                    // failure path as an exception from the lookup itself.
                    val result = EmojiFontLookup.query(request.a) ?: throw RuntimeException(
                        "EmojiCompat font provider not available on this device."
                    )
                    val loader = result.loader as androidx.emoji2.text.q_2
                    // The executor is set while holding the loader's lock object d.
                    synchronized(loader.d) {
                        loader.f = appExecutor
                    }
                    (result.loader as androidx.emoji2.text.j_2).a(androidx.emoji2.text.l_2(callback, appExecutor))
                } catch (error: Throwable) {
                    // The executor is shut down after a failure, so no more work is accepted on
                    // it. The callback has already been told about the error.
                    callback.onFailed(error)
                    appExecutor.shutdown()
                }
            }

            // Makes a batch of views visible and drops the matching items from the host's hidden
            // set.
            7 -> {
                val host = firstArg as ViewHost
                val views = secondArg as ArrayList<View>
                val items = thirdArg as ArrayList<DispatchItem>
                for (index in views.indices) {
                    // setVisibility(0) is View.VISIBLE.
                    views[index].setVisibility(0)
                }
                val hiddenViews = host.hiddenViews
                // Items are detached and the host refreshed only if at least one of them was
                // actually in hiddenViews. A batch that was already handled causes no refresh.
                if (hiddenViews.removeAll(items)) {
                    for (index in items.indices) {
                        host.detachItem(items[index])
                    }
                    host.refresh()
                }
                // The views always leave pendingViews, even when no hidden item was removed.
                host.pendingViews.removeAll(views)
            }

            // Does the same as case 7 for a single view and item. The item may be null, in which
            // case remove finds nothing and the refresh is skipped.
            8 -> {
                val host = firstArg as ViewHost
                val child = secondArg as View
                val item = thirdArg as DispatchItem?
                child.setVisibility(0)
                val hiddenViews = host.hiddenViews
                if (hiddenViews.remove(item)) {
                    host.detachItem(item)
                    host.refresh()
                }
                host.pendingViews.remove(child)
            }

            // Highlights the whole spannable, from 0 to its length, using the holder's lazy
            // logger, then runs the follow-up action.
            9 -> {
                val spannable = firstArg as SpannableString
                val logger = secondArg as LoggerHolder
                val callback = thirdArg as PostHighlightAction
                SpanLogger.highlight(
                    spannable,
                    spannable.length,
                    logger.lazyLogger as LazyLogger
                )
                callback.run()
            }

            // Applies the same whole-length highlight as case 9. Afterwards it passes the
            // spannable to the applier, not to a plain callback.
            10 -> {
                val spannable = firstArg as SpannableString
                val logger = secondArg as LoggerHolder
                val applier = thirdArg as HighlightApplier
                SpanLogger.highlight(
                    spannable,
                    spannable.length,
                    logger.lazyLogger as LazyLogger
                )
                applier.applyHighlights(spannable)
            }

            // Calls the task to get a Task, then chains a MultiCallback (case 17) onto it on the
            // given executor. The MultiCallback carries the completion source, which this branch
            // completes directly only when call() throws.
            11 -> {
                val task = firstArg as TaskSource
                val executor = secondArg as Executor
                val taskSource = thirdArg as TaskCompletionSource<Any?>
                try {
                    val result = task.call() as Task<Any?>
                    result.continueWith(executor, MultiCallback(taskSource, 17))
                } catch (error: Exception) {
                    // Checked and runtime exceptions from call() are stored as they are. Other
                    // throwables, such as Errors, are wrapped in IllegalStateException first.
                    taskSource.setException(error)
                } catch (error: Throwable) {
                    taskSource.setException(
                        IllegalStateException(
                            "Unhandled throwable in callTask.",
                            error
                        )
                    )
                }
            }

            // Passes a volume level to every registered listener. For video calls that are in
            // progress, it also tracks whether remote audio is currently active.
            12 -> {
                val call = firstArg as PeerCall
                val level = secondArg as Double
                val remoteAudioStarted = thirdArg as Long
                // Once the call is disposed the branch does nothing, including the listener
                // notifications.
                val disposed = call.disposed
                val tag = RouletteManager.tag
                if (!disposed) {
                    val volumeLevel = level.toFloat()
                    // Listeners are iterated over a snapshot, so a listener that adds or removes
                    // listeners during onVolumeChanged doesn't affect this loop.
                    val callbacks = CollectionUtils.snapshot(RouletteManager.stateListeners)
                    for (callback in callbacks as List<RouletteCallbacks>) {
                        callback.onVolumeChanged(volumeLevel)
                    }
                    if (call.withVideo && call.inCall) {
                        val started = remoteAudioStarted
                        val now = SystemClock.elapsedRealtime()
                        // The window restarts when no start time exists yet or the remote audio
                        // timestamp has moved past the last one seen. The window start is the
                        // local elapsed time, not the remote timestamp.
                        if (call.startTime == 0L || started > call.lastTimestamp) {
                            call.lastTimestamp = started
                            call.startTime = now
                        }
                        // Audio counts as active for 2000 ms after the window restarts. If a
                        // restart happened at elapsed 10000 and the same timestamp arrives again
                        // at 11500, it is still active. If it arrives at 12100, it is inactive.
                        val active = now - call.startTime < 2000L
                        // State is changed and notifyStateChanged called only when the active flag
                        // flips, so repeated level updates with no change don't trigger
                        // notifications.
                        if (active != call.active) {
                            call.active = active
                            RouletteManager.autoStart = active
                            RouletteManager.notifyStateChanged()
                        }
                    }
                }
            }

            // Runs after a remote description has been applied. It sends all buffered ICE
            // candidates to the peer connection and answers incoming offers.
            13 -> {
                val description = firstArg as SessionDescription.Type
                val call = secondArg as PeerCall
                val pc = thirdArg as PeerConnection
                val typeName = description.toString()
                val pending = call.pendingCandidates
                Log.d(
                    "ChitRoulette",
                    "remote $typeName set, pending=${pending.size}"
                )
                // Marks the call connected before the candidates are flushed.
                call.connected = true
                for (index in pending.indices) {
                    val candidate = pending[index] as IceCandidate
                    pc.addIceCandidate(candidate)
                }
                // The buffer is cleared after the flush, so a later run of this branch doesn't add
                // the same candidates twice.
                pending.clear()
                // Only an OFFER gets an answer. An ANSWER description just completes the exchange.
                if (description == SessionDescription.Type.OFFER) {
                    pc.createAnswer(
                        SdpCreateObserver(call, 0),
                        WebRtcFactory.createMediaConstraints(call.withVideo)
                    )
                }
            }

            // Stores the new player state on the wrapped player and sends an analytics event built
            // from that state and callback, at the current event time.
            14 -> {
                val holder = firstArg as PlaybackHolder
                val state = secondArg as PlayerState?
                val callback = thirdArg as PlaybackCallback?
                val source = holder.source as PlaybackSource
                // tag is read but not used in this branch.
                val tag = PlayerUtil.tag
                val player = (source as PlayerWrapper).impl
                player.currentState = state
                val analytics = player.analytics
                val eventTime = analytics.currentEventTime()
                // The same eventTime goes to sendEvent and into the AnalyticsTask, so both record
                // one timestamp.
                analytics.sendEvent(eventTime, 1017, AnalyticsTask(eventTime, state, callback, 26))
            }

            15 -> {
                // Handles a bridge installation timeout on the web proxy transport.
                installBridgeRetry()
            }

            16 -> {
                val recorder = firstArg as PreviewRecorder
                // Completes a recording, but only while the recorder is still in state 4. In any
                // other state the result is ignored.
                val holder = secondArg as RecordingResult
                val bytes = thirdArg as ByteArray?
                val file = holder.file
                if (recorder.state == 4) {
                    // The bytes are stored before prepare() runs, so they are in place even if
                    // preparation fails.
                    recorder.pendingBytes = bytes
                    try {
                        recorder.prepare()
                        // A playback player is built only when playback is enabled. It uses the
                        // recorder's options and the recorded file as its single media item.
                        if (recorder.playbackEnabled) {
                            recorder.player = PlayerBuilder(recorder.context)
                                .build()
                            recorder.player.applyOptions(recorder.playbackOptions)
                            recorder.player.setMediaItem(
                                MediaEntry.fromUri(Uri.fromFile(file))
                            )
                            recorder.player.prepare()
                        }
                        // The state moves to 5 before the callback is called, so the callback sees
                        // the recorder as already past state 4.
                        recorder.setState(5)
                        // The callback gets a copy of the pending bytes, or null. Changes it makes
                        // don't affect the recorder's array.
                        recorder.callback.deliver(
                            recorder.elapsedMs(),
                            recorder.pendingBytes?.copyOf()
                        )
                    } catch (error: Throwable) {
                        // Non-Exception throwables, such as Errors, are wrapped in
                        // RuntimeException because fail() takes an Exception.
                        recorder.fail(
                            if (error is Exception) error else RuntimeException(error)
                        )
                    }
                }
            }

            17 -> {
                // Stores a recorded file in the recorder's cache and notifies the cache listener.
                cacheFileById()
            }

            18 -> {
                // Delivers the identities map and chat list as one Pair. Either may be null.
                val destination = firstArg as PremiumResultListener
                val identities = secondArg as HashMap<*, *>?
                val chats = thirdArg as ArrayList<*>?
                destination.onResult(Pair(identities, chats))
            }

            // Collects the channel participants for the result, skipping the current user, unknown
            // users, excluded users and bots.
            19 -> {
                val response = firstArg as TLObject?
                val controller = secondArg as DialogFilterManager
                val destination = thirdArg as PremiumResultListener
                // Any other response type, including null, produces no result, and the listener is
                // never called.
                if (response is TLRPC.TL_channels_channelParticipants) {
                    // Users and chats are stored before the lookups below, so getUser can find the
                    // users in this response.
                    controller.storeUsers(response.users, false)
                    controller.storeChats(response.chats, false)
                    val selfId = AccountController.forAccount(AccountController.selectedAccount).selfId()
                    val admins = ArrayList<Any?>()
                    for (index in 0 until response.participants.size) {
                        val member = response.participants[index]
                        val peer = member.peer
                        // Participants without a peer, and the account's own peer, are skipped.
                        if (peer == null || MessageWrapper.peerId(peer) == selfId) {
                            continue
                        }
                        val user = controller.getUser(peer.user_id)
                        if (user == null || UserFilters.isExcluded(user) || user.bot) {
                            continue
                        }
                        admins.add(controller.resolvePeer(peer))
                    }
                    // The list is delivered even when empty, for example when every participant
                    // was filtered out.
                    destination.onResult(admins)
                }
            }

            // Chooses one of two callbacks according to the error. An error goes to the failure
            // callback, and the success callback is called with null.
            20 -> {
                val error = firstArg as TLRPC.TL_error?
                val failure = secondArg as TextureCallback
                val success = thirdArg as TextureCallback
                if (error != null) {
                    failure.onResult(error)
                } else {
                    success.onResult(null)
                }
            }

            // Delivers the same kind of Pair as case 18, but to a CallTask.
            21 -> {
                val task = firstArg as CallTask
                val identities = secondArg as HashMap<*, *>?
                val chats = thirdArg as ArrayList<*>?
                task.onResult(Pair(identities, chats))
            }

            // Runs the controller's loop on this thread. When the loop ends, it shuts down the
            // handler thread and releases one waiter.
            22 -> {
                val controller = firstArg as LoopController
                val thread = secondArg as HandlerThread
                val latch = thirdArg as CountDownLatch
                try {
                    controller.runLoop()
                } finally {
                    thread.quitSafely()
                    latch.countDown()
                }
            }

            // Writes the snapshot file off the controller's handler thread, then posts success or
            // failure back to that handler.
            23 -> {
                val controller = firstArg as VideoPreviewController
                val writer = secondArg as SnapshotWriter
                val output = thirdArg as File
                val handler = controller.handler
                try {
                    // stopTimer and the log line run only if the write succeeds. A failed write
                    // leaves the timer to the failure path.
                    writer.writeFile(output)
                    controller.stopTimer()
                    val duration = writer.getDurationMs()
                    controller.logger.info(
                        "preview snapshot completed: durationMs=$duration, size=${output.length()}, elapsedMs=${
                            VideoPreviewController.elapsedSince(
                                controller.startedAt
                            )
                        }"
                    )
                    handler.post(SuccessRunnable(controller, duration, 1))
                } catch (error: Exception) {
                    // Only Exceptions are posted as failures. An Error thrown while writing leaves
                    // this branch without posting anything.
                    handler.post(FailureRunnable(controller, error, 3))
                }
            }

            24 -> {
                // Records the snapshot file in the controller's entry cache, unless the cache is
                // closed.
                putFileEntry()
            }

            // Waits for the input future and completes the output with the mapped value, passing
            // cancellation and errors on to the output.
            25 -> {
                val input = firstArg as PendingFuture<*>
                @Suppress("UNCHECKED_CAST")
                val output = secondArg as ResultFuture<Any?>
                @Suppress("UNCHECKED_CAST")
                val mapper = thirdArg as ResultMapper<Any?, Any?>
                val value = try {
                    // The wait isn't interrupted, so an interrupt does not end it early.
                    FutureUtils.getUninterruptibly(input)
                } catch (error: CancellationException) {
                    // A cancelled input cancels the output with false, meaning running work is not
                    // interrupted.
                    output.cancel(false)
                    return
                } catch (error: ExecutionException) {
                    // An ExecutionException is unwrapped so the output fails with the real cause.
                    // It fails with the wrapper only when there is no cause.
                    output.fail(error.cause ?: error)
                    return
                } catch (error: RuntimeException) {
                    output.fail(error)
                    return
                } catch (error: Error) {
                    output.fail(error)
                    return
                }

                // Anything the mapper throws fails the output instead of reaching the thread
                // running this task.
                try {
                    output.complete(mapper.apply(value))
                } catch (error: Throwable) {
                    output.fail(error)
                }
            }

            // Runs the animation task and attaches the handle to the output, unless the output was
            // cancelled first.
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val output = firstArg as ResultFuture<Any?>
                val task = secondArg as AnimationTask
                @Suppress("UNCHECKED_CAST")
                val handle = thirdArg as ResultHandle<Any?>?
                try {
                    // The cancel check comes before task.run, so work isn't started for an output
                    // that is already cancelled.
                    if (output.state !is CancelledMarker) {
                        task.run()
                        output.attach(handle)
                    }
                } catch (error: Throwable) {
                    output.fail(error)
                }
            }

            // Handles the login response. It clears the request state, dismisses the progress
            // dialog, and then either finishes authorization or shows an error alert.
            27 -> {
                val phoneInputView = firstArg as PhoneInputView
                val response = secondArg as TLObject?
                val error = thirdArg as TLRPC.TL_error?
                if (phoneInputView.cancelled) {
                    return
                }

                phoneInputView.requestId = 0
                phoneInputView.requesting = false
                val waitDialog = phoneInputView.progressDialog
                if (waitDialog != null) {
                    // An exception from dismiss is ignored, so the dialog field is still cleared
                    // on the next line.
                    try {
                        waitDialog.dismiss()
                    } catch (ignored: Exception) {
                    }
                }
                phoneInputView.progressDialog = null
                // Success needs both a null error and an authorization response. Any other
                // response, even without an error, takes the alert path.
                if (error == null && response is TLRPC.TL_auth_authorization) {
                    // The fragment is held by reference and may already be gone. In that case only
                    // onAuthorized runs.
                    val fragment = phoneInputView.fragmentRef.get() as AuthFragment?
                    val input = phoneInputView.codeDialog
                    if (input != null) {
                        try {
                            input.dismiss()
                        } catch (ignored: Exception) {
                        }
                    }
                    if (fragment != null) {
                        fragment.onAuthorization(response, false)
                    }
                    phoneInputView.onAuthorized()
                } else if (!phoneInputView.cancelled) {
                    val message = if (error != null) error.text else null
                    val alertMessage: String
                    // For a flood-wait error the number of seconds is taken from the text. For
                    // example, "FLOOD_WAIT_30" becomes "30", giving 30, and the alert text ends
                    // with "FLOOD_WAIT: 30s".
                    if (message != null && NumberFormatUtils.contains(message, "FLOOD_WAIT")) {
                        val seconds = LongParser.parseInt(
                            StringUtils.replace(message, "FLOOD_WAIT_", "")
                        )
                        alertMessage = buildString {
                            append(LanguageCode.getMyTitles(268))
                            // A null or non-positive parse leaves just the base message, with no
                            // wait time added.
                            if ((seconds ?: 0) > 0) {
                                append("\n\nFLOOD_WAIT: ")
                                append(seconds)
                                append("s")
                            }
                        }
                    } else {
                        alertMessage = LanguageCode.getMyTitles(268)
                    }
                    val alert = AlertDialog.Builder(phoneInputView.context)
                    alert.dialog.title = LanguageCode.getMyTitles(266)
                    alert.dialog.message = alertMessage
                    alert.setButton(
                        LanguageCode.getMyTitles(4),
                        ButtonClickListener(16)
                    )
                    // A failure to show the alert is logged instead of thrown.
                    try {
                        alert.show()
                    } catch (error: Exception) {
                        Log2.error(error)
                    }
                }
            }

            // Passes a span click to the controller, but only if the span's owner is still the
            // holder's current owner. A click from a replaced owner is ignored.
            28 -> {
                val wrapper = firstArg as ChatThemeHolder
                val owner = secondArg as SpanOwner?
                val span = thirdArg as ClickableSpan?
                val controller = wrapper.spanController
                if (controller != null && wrapper.spanOwner === owner) {
                    controller.onSpanClick(span)
                    // The owner is cleared and the updater enabled again after the click is
                    // handled.
                    wrapper.spanOwner = null
                    wrapper.updater.setEnabled(true)
                }
            }

            else -> {
                // Default case: handles the intent and then completes the task source with null.
                val handler = firstArg as IntentHandler
                val intent = secondArg as Intent?
                val taskSource = thirdArg as TaskCompletionSource<Any?>
                try {
                    handler.handle(intent)
                } finally {
                    // The task source gets its result in finally, so waiters are released even if
                    // handle throws. The exception still propagates from run().
                    taskSource.setResult(null)
                }
            }
        }
    }

    /**
     * Runs when bridge installation times out. It retries once, and a second timeout stops the
     * transport.
     */
    private fun installBridgeRetry() {
        val transport = firstArg as WebProxyTransport
        val installedWebView = secondArg as WebView?
        val installedRequest = thirdArg as DownloadRequest?
        synchronized(transport.lock) {
            // The timeout applies only if the transport is still running, uncancelled, and using
            // the same web view and request that were captured. If not, a later installation has
            // replaced this one and the timeout is dropped.
            if (
                transport.stopped ||
                transport.webView !== installedWebView ||
                transport.request !== installedRequest ||
                transport.cancelled
            ) {
                return
            }
        }
        // retried is checked outside the lock. The second timeout for the same transport stops it
        // instead of retrying.
        if (transport.retried) {
            Log2.d("WEB proxy: Base64 bridge installation timed out again; transport stopped")
            transport.stopTransport()
            return
        }
        // The flag is set before retryBridge, so the timeout from the retried installation is
        // treated as the second one.
        transport.retried = true
        Log2.d("WEB proxy: Base64 bridge installation timed out; retrying once")
        transport.retryBridge()
    }

    /**
     * Stores the file under the recording's id, then posts a notification task to the cache
     * store's handler.
     */
    private fun cacheFileById() {
        val recorder = firstArg as PreviewRecorder
        val holder = secondArg as RecordingResult
        val file = thirdArg as File?
        val cache = recorder.cacheHolder
        val id = holder.id
        val cacheStore = cache.store as CacheStore
        // The map write holds the store's lock. A null file is stored as the value too.
        synchronized(cacheStore.lock) {
            @Suppress("UNCHECKED_CAST")
            (cacheStore.entries as HashMap<Any?, Any?>)[id] = file
        }
        (cacheStore.handler as Handler).post(CachedFileTask(cache, id, cache.listener as CacheListener, file, 1))
    }

    /**
     * Records the file under the snapshot's id, unless the entry cache is closed.
     */
    private fun putFileEntry() {
        val controller = firstArg as VideoPreviewController
        val result = secondArg as SnapshotResult
        val file = thirdArg as File?
        val cache = controller.cache
        val id = result.id
        val entryCache = cache as FileEntryCache
        // Checking closed and writing the entry happen together under the cache's monitor, so no
        // entry is added after the cache is closed.
        synchronized(entryCache) {
            if (!entryCache.closed) {
                entryCache.items.put(id, FileEntry(file))
                return
            }
        }
    }
}
