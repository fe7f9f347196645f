/*
 * Wraps one payload object and an integer opcode into a Runnable, so that many unrelated deferred
 * actions can share a single class. When run() is called, it casts the payload to the type its
 * opcode expects and performs that one action. Every branch casts without checking, so each opcode
 * must be paired with a payload of the matching type; a mismatch throws ClassCastException when
 * the runnable executes. The actions include view invalidation and focus requests, emoji font
 * loading, lifecycle event dispatch, stream and watchdog timers, and rethrowing errors. No state
 * is kept between runs apart from the two constructor fields.
 */
package app.dispatch

import android.os.Bundle
import android.os.Trace
import android.view.View
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.recyclerview.widget.RecyclerView
import async.TimerKind
import async.WorkerQueue
import callback.Callback
import db.BackendWatchdog
import db.StreamBase
import db.StreamState
import db.StreamTask
import emoji.EmojiMetadata
import fontio.FontFiles
import groupcall.GroupCallMessageCell
import app.dispatch2.MultiCallback
import holder.ReleasableHolder
import listeners.StreamListener
import app.media.VisibilityController
import org.telegram.messenger.h0_2
import org.telegram.ui.Cells.l3_2
import org.telegram.ui.bb1
import org.telegram.ui.nn
import playback.PlaybackController
import app.config.PromoLayout
import registry.TaskRegistry
import app.roulette.RouletteSettingsFragment
import app.roulette.RouletteSocket
import status.TaskStatus
import support.Checks
import support.DebugLog
import support.MetadataReader
import support.TraceSections
import tasks.IndexedRunnable
import app.visibility.VisibilityState
import typeface.TypefaceSupport
import ui.CanvasView
import app.ui.ComposeDialog
import ui.ContentDrawable
import app.ui.ScrollListenerSlot
import viewer.DeferredTask
import viewer.ViewerPanel
import viewer.ZoomGesture
import widget.IndicatorView
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ScheduledFuture

/**
 * Runs one of several deferred actions on [payload], selected by [opcode].
 */
class DispatchRunnable(@JvmField val payload: Any, @JvmField val opcode: Int) : Runnable {
    constructor(callback: Callback, args: Serializable, opcode: Int) : this(
        args,
        opcode
    )

    /**
     * Each call runs exactly one branch. Any opcode not matched below, including negative ones or
     * values above 28, falls to the else branch, which expects a VisibilityController payload.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val recyclerView = payload as RecyclerView
                // Does nothing when no adapter is attached to the RecyclerView.
                if (recyclerView.adapter != null) recyclerView.adapter!!.f()
            }
            1 -> {
                val metadata = payload as EmojiMetadata
                (metadata.owner as TaskRegistry).register(
                    MultiCallback(
                        metadata,
                        3
                    )
                )
            }
            2 -> {
                val navController: View = (payload as l3_2).d
                // Focus is requested before the view is handed to h0_2.J3, so that call receives
                // an already focused view.
                navController.requestFocus()
                h0_2.J3(navController)
            }
            3 -> h0_2.J3((payload as ComposeDialog).inputCell.d)
            4 -> (payload as CanvasView).invalidate()
            5 -> (payload as ReleasableHolder).run {
                // All four references and the callback are cleared together, so the holder no
                // longer points at any of them after this branch.
                current = null
                previous = null
                anchor = null
                pending = null
                setCallback(null)
            }
            6 -> (payload as ContentDrawable).invalidateSelf()
            7 -> (payload as ScrollListenerSlot).update()
            8 -> (payload as androidx.activity.h).invalidateOptionsMenu()
            9 -> androidx.activity.i_2.a(payload as androidx.activity.i_2)
            10 -> (payload as androidx.activity.n_2).b()
            11 -> {
                val emojiCompat = payload as androidx.emoji2.text.q_2
                // The load callback is checked under the lock. If it has already been cleared,
                // run() returns and no font fetch is attempted.
                synchronized(emojiCompat.d) {
                    if (emojiCompat.n == null) return
                }
                try {
                    val result = emojiCompat.d()
                    val resultCode = result.resultCode
                    if (resultCode == 2) synchronized(emojiCompat.d) {
                    }
                    // Any non-zero result code aborts the load. The exception is caught below and
                    // reported through onFailed rather than escaping run().
                    if (resultCode != 0) throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    val metadataRepo = try {
                        // The outer trace section covers building both the typeface and the
                        // metadata. Each finally closes its own section, so sections stay balanced
                        // even when creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        TraceSections.begin("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceSupport.impl.create(
                                emojiCompat.a,
                                arrayOf(result),
                                0
                            )
                        } finally {
                            Trace.endSection()
                        }
                        // Maps the font file at the fetched result's uri. If either this buffer or
                        // the typeface is null, the load fails with "Unable to open file".
                        val buffer = FontFiles.map(
                            emojiCompat.a, result.uri
                        )
                        if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            // This metadata object becomes the value of the enclosing try
                            // expression and is then handed to onLoaded.
                            EmojiMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(emojiCompat.d) {
                        // The callback is re-read under the lock. If it is null at this point, the
                        // loaded metadata is dropped without notifying anyone.
                        val metadataLoadCallback = emojiCompat.n
                        metadataLoadCallback?.onLoaded(metadataRepo)
                    }
                    // b() is called on both the success path and the failure path, and in each
                    // case only after the callback has been notified.
                    emojiCompat.b()
                } catch (throwable: Throwable) {
                    // Throwable is caught so that every failure, including the result-code
                    // exception above, reaches onFailed.
                    synchronized(emojiCompat.d) {
                        val metadataLoadCallback = emojiCompat.n
                        metadataLoadCallback?.onFailed(throwable)
                    }
                    emojiCompat.b()
                }
            }
            12 -> {
                val reportFragmentLifecycle = payload as androidx.lifecycle.e0_2
                val lifecycleRegistry =
                    reportFragmentLifecycle.f
                // ON_PAUSE is dispatched only when b is zero, and it sets c. ON_STOP additionally
                // needs a to be zero. For example, b=0 and a=0 dispatches pause then stop and sets
                // d, while b=0 and a=1 dispatches pause only.
                if (reportFragmentLifecycle.b == 0) {
                    reportFragmentLifecycle.c = true
                    lifecycleRegistry.e(androidx.lifecycle.m_2.ON_PAUSE)
                }
                if (reportFragmentLifecycle.a == 0 && reportFragmentLifecycle.c) {
                    lifecycleRegistry.e(androidx.lifecycle.m_2.ON_STOP)
                    reportFragmentLifecycle.d = true
                }
            }
            13 -> (payload as PromoLayout).update()
            14 -> (payload as IndicatorView).invalidate()
            15 -> {
                val cell = payload as GroupCallMessageCell
                val message = cell.message
                // The indicators are refreshed only when the cell holds a message. Their
                // visibility follows the message's delayed and error flags.
                if (message != null) {
                    cell.delayedIndicator.setVisible(message.isSendDelayed, true)
                    cell.errorIndicator.setVisible(cell.message.isSendError, true)
                }
            }
            16 -> {
                val stream = (payload as StreamListener).stream
                val item = stream as StreamBase
                // The log line identifies the stream by its identity hash, formatted in hex.
                DebugLog.log(
                    1,
                    stream.javaClass.simpleName,
                    "(%x) Stream is open",
                    System.identityHashCode(item)
                )
                // The state is set to Open before onOpen is called, so the listener already sees
                // the stream as open.
                item.state = StreamState.Open
                item.listener.onOpen()
                // A health-check timer is scheduled only if none is pending, so repeated opens do
                // not stack several timers.
                if (item.idleTimer == null) {
                    item.idleTimer = item.scheduler.schedule(
                        TimerKind.HEALTH_CHECK_TIMEOUT,
                        StreamBase.IDLE_TIMEOUT,
                        StreamTask(item, 1)
                    )
                }
            }
            17 -> {
                val watchdog = payload as BackendWatchdog
                // The reference to the timer that has just fired is cleared first. The check then
                // requires the watchdog to still be in state 1 before it reports and moves to
                // state 3.
                watchdog.timeoutTask = null
                Checks.check(
                    watchdog.state == 1,
                    "Timer should be canceled if we transitioned to a different state."
                )
                watchdog.report(
                    String.format(
                        Locale.ENGLISH,
                        "Backend didn't respond within 10 seconds\n"
                    )
                )
                watchdog.setState(3)
            }
            18 -> {
                val error = payload as Throwable
                // An OutOfMemoryError is rethrown as a new OutOfMemoryError with the original as
                // its cause. Any other error is wrapped in a RuntimeException. Both propagate out
                // of run() to whatever thread executes it.
                if (error is OutOfMemoryError) {
                    val simpleOOM =
                        OutOfMemoryError(
                            "Firestore (26.6.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data."
                        )
                    simpleOOM.initCause(error)
                    throw simpleOOM
                } else {
                    throw RuntimeException(
                        "Internal error in Cloud Firestore (26.6.0).",
                        error
                    )
                }
            }
            19 -> {
                val abstractJobSession = payload as android.support.v4.media.session.a0_2
                val access = abstractJobSession.b as WorkerQueue
                // The thread check runs first. The z() call and the stored runnable run only when
                // a future is held in d.
                access.checkThread()
                val future = abstractJobSession.d as ScheduledFuture<*>?
                if (future != null) {
                    abstractJobSession.z()
                    (abstractJobSession.c as Runnable).run()
                }
            }
            20 -> (payload as PlaybackController).refresh()
            21 -> (payload as DeferredTask).run {
                val work = pendingWork
                if (work != null) {
                    val status = work.status as TaskStatus
                    // Pending work is cancelled only if it is neither cancelled nor completed
                    // already. scheduledCallback is cleared in every case.
                    if (!status.cancelled && !status.completed) work.cancel()
                }
                scheduledCallback = null
            }
            22 -> (payload as ViewerPanel).update()
            23 -> {
                val zoomableView = (payload as ZoomGesture).zoomableView
                // The work is reposted to the view's own handler rather than run inline, so it
                // executes later on that handler's thread.
                zoomableView.handler.post(
                    IndexedRunnable(
                        zoomableView,
                        27
                    )
                )
            }
            24 -> {
                val zXingScannerView = payload as bb1
                // Only when this screen is attached to a parent layout does it set K, pass its a
                // value as "chat_id", and present the new fragment with Ia set.
                if (zXingScannerView.getParentLayout() != null) {
                    zXingScannerView.K = true
                    val bundle = Bundle()
                    bundle.putLong("chat_id", zXingScannerView.a)
                    val groupCreateFinalActivity = nn(bundle)
                    groupCreateFinalActivity.Ia = true
                    zXingScannerView.presentFragment(groupCreateFinalActivity)
                }
            }
            25 -> {
                val exception = payload as Exception
                // The exception is forwarded to a static helper of the credential provider, with
                // null as the first argument.
                CredentialProviderPlayServicesImpl.`$r8$lambda$YStfLpvTYNV4aBlhmDn_sDCQbtg`(
                    null,
                    exception
                )
            }
            26 -> {
                val resultReceiver = payload as kotlin.jvm.internal.s_2
                CredentialProviderPlayServicesImpl.`$r8$lambda$6hgEWG45v25sqOSwyxD9AA8BabI`(
                    null,
                    resultReceiver
                )
            }

            27 -> {
                val fragment = payload as RouletteSettingsFragment
                fragment.showReportDialog()
            }

            28 -> {
                val socket = payload as RouletteSocket
                socket.connect()
            }
            else ->
                (payload as VisibilityController).run {
                    val transitionState = status as VisibilityState
                    // Only the two animating states are moved to their end states. For example,
                    // animating-to-hidden becomes fully hidden, and any other state is left
                    // unchanged.
                    if (transitionState == VisibilityState.STATE_ANIMATING_TO_FULLY_HIDDEN) {
                        setTransitionState(VisibilityState.STATE_FULLY_HIDDEN, true)
                    } else if (transitionState == VisibilityState.STATE_ANIMATING_TO_FULLY_VISIBLE) {
                        setTransitionState(VisibilityState.STATE_FULLY_VISIBLE, true)
                    }
                }
        }
    }
}
