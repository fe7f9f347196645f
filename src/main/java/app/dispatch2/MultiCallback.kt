/*
 * Routes many unrelated callback interfaces through one class. Each instance holds an integer
 * caseId and an untyped target, and most overrides cast target to the type their case expects and
 * then forward the call. Methods with several cases switch on caseId with when, and the else
 * branch serves any id not named, so a wrong pairing of id and target shows up only as a
 * ClassCastException when the call arrives. Neither field changes after construction, so an
 * instance always runs the same branch. The work covers cue collection, decoder buffer recycling,
 * page-block editing, event-store database jobs, task chaining, call statistics and an overlay
 * update.
 */
package app.dispatch2

import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.os.Build
import android.support.v4.media.session.a0_2
import android.view.View
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import app.bits.Flags
import app.buffer.BufferOwner
import app.buffer.OutputBuffer
import app.collect.BuiltList
import app.collect.FrozenList
import app.collect.ListBuilder
import app.credentials.ResultHandler
import app.cues.CueCollector
import app.cues.CueGroup
import app.cues.TimedCues
import app.decoder.DecoderPool
import app.decoder.PooledBuffer
import app.display.DisplayState
import app.display.InsetsListener
import app.display.OverlayController
import app.display.OverlayItem
import app.errors.CustomException
import app.errors.ErrorCode
import app.events.EventStore
import app.func.ValueConsumer
import app.holder.PageRef
import app.math.SafeMath
import app.media.ItemGroup
import app.metrics.ClientMetrics
import app.metrics.DropReason
import app.pager.PageChangeListener
import app.pager.PageState
import app.premium.ResultCallback2
import app.proto.BatchResponse
import app.query.QueryResultCallback
import app.roulette.PeerCall
import app.roulette.RouletteAction
import app.roulette.RouletteSettingsFragment
import app.roulette.RouletteManager
import app.roulette.RunnableCallback
import app.scroll.ScrollController
import app.select.GroupItem
import app.select.ItemFactory
import app.select.SelectionParams
import app.sync.GuardedTask
import app.tasks.StoreFunction
import app.transport.EventContext
import app.ui.ArticleView
import app.ui.BlockEditor
import app.ui.CaptionEditor
import app.ui.CaseFunction
import app.ui.ChatFragmentView
import app.ui.DialogIdCallback
import app.ui.DispatchTask
import app.ui.EditTextField
import app.ui.EditTextGroup
import app.ui.EditorCallback
import app.ui.EditorListener
import app.ui.ModeSelector
import app.ui.RichTextUtils
import app.ui.TextFieldCell
import app.ui.ValidateRunnable
import app.util.ValueHolder
import app.worker.Bridge
import app.worker.FontCompat
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import db.QueryClient
import db.Serializer
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import org.telegram.messenger.d8_2
import org.telegram.messenger.h0_2
import org.telegram.messenger.l20
import org.telegram.messenger.os
import org.telegram.tgnet.tl.TL_iv
import org.telegram.ui.ActionBar.u1_2
import org.telegram.ui.ActionBar.x1_2
import org.telegram.ui.Components.bt
import org.telegram.ui.Components.o41
import org.telegram.ui.Components.u60
import org.telegram.ui.bb1
import org.telegram.ui.mx
import org.telegram.ui.sx
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

/**
 * Shared callback implementation; [caseId] selects which behaviour runs against [target].
 */
class MultiCallback : GuardedTask, bt, EditorCallback, l20, u1_2, mx, EditorListener, Continuation<Any?, Any?>,
    InsetsListener, ItemFactory, OnSuccessListener<Any?>, OnFailureListener, RTCStatsCollectorCallback,
    ValueConsumer, Bridge, PageChangeListener, BufferOwner {

    /**
     * Case 24 turns each TimedCues into a CueGroup whose end time is startUs plus durationUs,
     * added through SafeMath. It stores the group in the collector and publishes it when no limit
     * is set or the cues end at or after limitUs. For example, startUs 1000 and durationUs 500
     * give a group ending at 1500; with limitUs 2000, an endUs of 1800 is stored but not
     * published. Any other id passes the value to a ListBuilder.
     */
    override fun accept(value: Any?) {
        when (caseId) {
            24 -> {
                val collector = target as CueCollector
                val timedCues = value as TimedCues
                val group = CueGroup(timedCues.cues, SafeMath.add(timedCues.startUs, timedCues.durationUs))
                collector.groups.add(group)
                val limitUs = collector.limitUs
                // Long.MIN_VALUE + 1 marks an unset limit
                if (limitUs == -9223372036854775807L || timedCues.endUs >= limitUs) {
                    collector.publish(group)
                }
            }
            else -> {
                (target as ListBuilder).add(value as TimedCues)
            }
        }
    }

    /**
     * Writes an editor's current text back into its page block and then refreshes the page. Case 5
     * handles a BlockEditor, case 10 only saves a TextFieldCell, and any other id treats target as
     * an EditTextGroup.
     */
    override fun applyPendingState() {
        when (caseId) {
            5 -> {
                val editor = target as BlockEditor
                val editText = editor.editText
                val block = editor.block
                // Marking the block edited and copying the content state both need a non-null
                // block; with no block these steps are skipped.
                if (block != null) {
                    block.edited = true
                    block.contentState = editText.contentState
                }
                if (block != null) {
                    val pageBlock = block.block
                    // Only a details block gets its title replaced, converted from the edit text
                    // to rich text; other block types keep just the copied content state.
                    if (pageBlock is TL_iv.pageBlockDetails) {
                        pageBlock.title = RichTextUtils.toRichText(editText.text)
                    }
                }
                val marker = editor.marker
                // The page refresh needs both a marker and a block, so an editor without either
                // never refreshes a page.
                if (marker != null && editor.block != null) {
                    ChatFragmentView.updatePage(marker.page)
                }
            }
            10 -> {
                (target as TextFieldCell).saveText()
            }
            else -> {
                val group = target as EditTextGroup
                val block = group.block
                if (block != null) {
                    block.edited = true
                    block.contentState = group.editText.contentState
                }
                // commit is called after the content state is copied into the block, and it runs
                // whether or not a block exists.
                group.commit()
                val anchor = group.anchor
                if (anchor != null && group.block != null) {
                    ChatFragmentView.updatePage(anchor.page)
                }
            }
        }
    }

    /**
     * Does nothing for any value or index.
     */
    override fun R(value: Float, index: Int) {
    }

    /**
     * The buffer is cleared before it returns to the pool's free list, so the next taker from
     * freeBuffers gets it empty rather than holding old data.
     */
    override fun addClearedItem(buffer: OutputBuffer) {
        val pool = target as DecoderPool
        val pooled = buffer as PooledBuffer
        pooled.clear()
        pool.freeBuffers.add(pooled)
    }

    /**
     * The new mode is stored before onModeChanged is called, so the selector already holds the
     * updated value when the notification runs.
     */
    fun applyMode(mode: Int) {
        val selector = target as ModeSelector
        selector.mode = mode
        selector.onModeChanged(mode)
    }

    /**
     * Builds one GroupItem per position in the group, each paired with the support flag at that
     * same position. supportFlags must therefore hold at least group.length entries or the loop
     * throws; an empty group yields an empty list.
     */
    override fun buildItems(index: Int, group: ItemGroup, supportFlags: IntArray): BuiltList {
        val params = target as SelectionParams
        val builder = FrozenList.builder()
        for (position in 0 until group.length) {
            builder.add(GroupItem(index, group, position, params, supportFlags[position]))
        }
        return builder.build()
    }

    /**
     * Always declines, returning false for any fragment.
     */
    override fun S(fragment: sx): Boolean {
        return false
    }

    /**
     * target must be a PageRef whose page is an ArticleView, or the cast throws.
     */
    override fun d(editText: EditTextField): u60 {
        return u60.G((target as PageRef).page as ArticleView, editText)
    }

    /**
     * target must be a Font; FontCompat converts it, and the result may be null.
     */
    override fun getTypeface(): Typeface? {
        return FontCompat.toTypeface(target as Font)
    }

    /**
     * Position, offset, velocity and state are ignored, so every scroll event triggers the same
     * refresh of the controller.
     */
    override fun onPageScrolled(position: Int, offset: Float, velocity: Float, state: PageState) {
        val controller = target as ScrollController
        ScrollController.refresh(controller)
    }

    /**
     * Logs only the exception's simple class name after a fixed prefix, then passes a
     * RunnableCallback wrapping the callback with code 2 to h0_2.g3.
     */
    override fun onFailure(e: Exception) {
        val callback = target as ResultCallback2
        d8_2.b("roulette integrity: " + e.javaClass.getSimpleName())
        h0_2.g3(RunnableCallback(callback, 2))
    }

    /**
     * Passes the first entry's field a to the callback, closes the fragment and returns true. An
     * empty list, or a first value of zero or less, returns false and leaves the fragment open.
     * For example, values 42 then 7 run the callback with 42 only.
     */
    override fun A(
        fragment: sx,
        list: ArrayList<os>,
        message: CharSequence?,
        param: Boolean,
        notify: Boolean,
        scheduleDate: Int,
        scheduleRepeat: Int,
        topicsFragment: bb1
    ): Boolean {
        val callback = target as DialogIdCallback
        if (!(list.isEmpty() || list.get(0).a <= 0)) {
            callback.run(list.get(0).a)
            fragment.finishFragment()
            return true
        }
        return false
    }

    /**
     * Scans every stats entry and keeps the last numeric value seen for each of three readings:
     * inbound audio level, local media-source audio level and decoded video frames. Missing or
     * non-numeric values leave the defaults 0.0, 0.0 and -1, so -1 frames means no numeric
     * framesDecoded was found. All three readings go to h0_2.g3 together in one DispatchTask.
     */
    override fun onStatsDelivered(report: RTCStatsReport) {
        val call = target as PeerCall
        var remoteAudioLevel = 0.0
        var localAudioLevel = 0.0
        var framesDecoded: Long = -1
        for (stats in report.getStatsMap().values) {
            val members = stats.members
            // Each entry matches at most one branch, because the type and kind pairs differ;
            // entries of any other type are ignored.
            if (stats.type == "inbound-rtp" && members["kind"] == "audio") {
                val value = members["audioLevel"]
                if (value is Number) {
                    remoteAudioLevel = value.toDouble()
                }
            } else if (stats.type == "media-source" && members["kind"] == "audio") {
                val value = members["audioLevel"]
                if (value is Number) {
                    localAudioLevel = value.toDouble()
                }
            } else if (stats.type == "inbound-rtp" && members["kind"] == "video") {
                val value = members["framesDecoded"]
                if (value is Number) {
                    framesDecoded = value.toLong()
                }
            }
        }
        h0_2.g3(DispatchTask(call, remoteAudioLevel, localAudioLevel, framesDecoded))
    }

    /**
     * Case 19 forwards the result to a ResultHandler through the credential provider's helper,
     * case 21 to a QueryResultCallback, and any other id to a ResultCallback2.
     */
    override fun onSuccess(result: Any?) {
        when (caseId) {
            19 -> CredentialProviderPlayServicesImpl.`$r8$lambda$7ZFGKvilATWIY5wUZ9wYqBrHTpU`(target as ResultHandler, result)
            21 -> (target as QueryResultCallback).invoke(result)
            else -> (target as ResultCallback2).invoke(result)
        }
    }

    /**
     * Case 8 runs a ValidateRunnable. Any other id calls RouletteManager.prepare before invoking
     * the RouletteAction, so preparation always comes first. The secondary constructor's id 20
     * lands in this else branch.
     */
    override fun g(dialog: x1_2, which: Int) {
        when (caseId) {
            8 -> (target as ValidateRunnable).run()
            else -> {
                val action = target as RouletteAction
                val tag = RouletteManager.TAG
                RouletteManager.prepare()
                action.invoke()
            }
        }
    }

    /**
     * Runs one event-store job and returns its result. Cases 0, 1 and 2 each open a transaction,
     * mark it successful only after all their statements finish, and end it in finally, so an
     * exception leaves the transaction rolled back.
     */
    override fun runTask(): Any? {
        when (caseId) {
            0 -> {
                val store = target as EventStore
                val defaultCount = ClientMetrics.DEFAULT_COUNT
                val holder = ValueHolder()
                holder.first = null
                holder.second = ArrayList<Any>()
                holder.third = null
                holder.fourth = ""
                val map = HashMap<Any, Any>()
                // Reads every dropped-event row through a CaseFunction that receives the store, an
                // empty map and the fresh holder. The reader's result is returned as
                // ClientMetrics.
                val database = store.database()
                database.beginTransaction()
                try {
                    val metrics = EventStore.readCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ), CaseFunction(store, map, holder, 7)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            1 -> {
                val store = target as EventStore
                // Rows older than now minus maxAgeMs expire. For example, now 100000 with maxAgeMs
                // 60000 gives a cutoff of 40000, so a row stamped 39999 is counted and deleted
                // while one at 40000 stays.
                val cutoff = store.clock.now() - store.config.maxAgeMs
                val database = store.database()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    // Expiring rows are counted per transport before the delete below removes
                    // them. Each count is recorded as dropped with MESSAGE_TOO_OLD.
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            store.recordDropped(
                                cursor.getInt(0),
                                DropReason.MESSAGE_TOO_OLD,
                                cursor.getString(1)
                            )
                        }
                    } finally {
                        // The cursor is closed in finally, so it is released even if recordDropped
                        // throws.
                        cursor.close()
                    }
                    // The same argument array binds the same cutoff for the delete as for the
                    // count. The number of deleted rows is this case's result.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }
            2 -> {
                // target must be a MetricsJob whose store is an EventStore.
                val store = (target as MetricsJob).store as EventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    // All dropped-event counts are cleared and the upload time is stamped in one
                    // transaction, so either both happen or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Any other id obtains contexts from holder.second's runInTransaction with
                // StoreFunction(4). It then passes each one, in order, to holder.third's E with 1
                // and false.
                val holder = target as ValueHolder
                val contexts = (holder.second as EventStore).runInTransaction(StoreFunction(4)) as Iterable<EventContext>
                for (context in contexts) {
                    (holder.third as a0_2).E(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Always returns false.
     */
    override fun I(): Boolean {
        return false
    }

    /**
     * Case 14 converts a batch response into a list of parsed items. Any other id copies the
     * task's outcome into a TaskCompletionSource and returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        when (caseId) {
            14 -> {
                val client = target as QueryClient
                val serializer = client.serializer
                // On failure, an UNAUTHENTICATED error invalidates the provider's token before the
                // same exception is rethrown, so the caller still sees the failure.
                if (!task.isSuccessful()) {
                    if (task.exception is CustomException && (task.exception as CustomException).code == ErrorCode.UNAUTHENTICATED) {
                        val credentials = client.credentials
                        synchronized(credentials.lock) {
                        }
                        credentials.provider.invalidateToken()
                    }
                    throw task.exception!!
                }
                val result = task.result as BatchResponse
                // The scope is parsed once and reused for every item. The list is presized to
                // itemCount and keeps the response order.
                val scope = Serializer.parseScope(result.scope())
                val itemCount = result.itemCount()
                val list = ArrayList<Any>(itemCount)
                for (i in 0 until itemCount) {
                    list.add(Serializer.parseItem(result.itemAt(i), scope))
                }
                return list
            }
            else -> {
                val source = target as TaskCompletionSource<Any?>
                // A failed task must carry an exception, since the non-null assertion throws
                // otherwise.
                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else {
                    source.setException(task.exception!!)
                }
                return null
            }
        }
    }

    /**
     * Runs only on API 31 and above, and only when an overlay exists and either forced is set or
     * DisplayState is enabled; otherwise it returns without any change.
     */
    override fun updateLayout(i: Int) {
        val controller = target as OverlayController
        val state = controller.state
        val overlay = controller.overlay
        if (Build.VERSION.SDK_INT >= 31) {
            if (overlay == null) {
                return
            }
            val items = overlay.items
            if (!controller.forced && !DisplayState.getInstance().enabled) {
                return
            }
            // Shapes are rebuilt only when Flags.has reports 4 or 2 in i. Other updates keep the
            // existing items and only refresh host, steps and offsets below.
            if (Flags.has(i, 4) || Flags.has(i, 2)) {
                val shapes = state.createShapes()
                val anchor = controller.anchor
                if (anchor != null) {
                    // With an anchor present, the shapes are clipped between the anchor's top and
                    // bottom across the container width.
                    shapes.clip(anchor.y, controller.container.width, controller.anchor.y + controller.anchor.height)
                }
                overlay.count = shapes.count
                // The item list only grows: missing items are appended with their index. Items
                // beyond count stay in the list, but the loops that run to count skip them.
                while (overlay.count > items.size) {
                    items.add(OverlayItem(items.size))
                }
                for (index in 0 until overlay.count) {
                    val item: OverlayItem = items.get(index)
                    val rect: RectF = shapes.rectAt(index)
                    item.rect.set(rect)
                    item.setSteps(overlay.minSteps, overlay.midSteps, overlay.maxSteps)
                    item.setColor(overlay.color)
                    val insetLeft = overlay.insetLeft
                    val insetTop = overlay.insetTop
                    val insetRight = overlay.insetRight
                    val insetBottom = overlay.insetBottom
                    item.insetLeft = insetLeft
                    item.insetTop = insetTop
                    item.insetRight = insetRight
                    item.insetBottom = insetBottom
                }
            }
            overlay.host = controller.host
            overlay.container = controller.container
            val hasLevel: Boolean = state.level > 0
            // Step counts change only when hidden flips. A level of zero or less hides the overlay
            // with steps 5, 10 and max 10; a positive level shows it with 1, 1 and 1. Every
            // current item receives the new steps.
            if (overlay.hidden != !hasLevel) {
                overlay.hidden = !hasLevel
                overlay.minSteps = if (!hasLevel) 5 else 1
                overlay.midSteps = if (!hasLevel) 10 else 1
                val maxSteps = Math.max(overlay.minSteps, overlay.midSteps)
                overlay.maxSteps = maxSteps
                for (index in 0 until overlay.count) {
                    items.get(index).setSteps(overlay.minSteps, overlay.midSteps, maxSteps)
                }
                overlay.invalidate()
            }
            // Offsets are copied, and the overlay is invalidated and updated, on every pass even
            // when nothing else changed; onUpdate runs last if it is set.
            val offsetX = state.offsetX
            val offsetY = state.offsetY
            overlay.offsetX = offsetX
            overlay.offsetY = offsetY
            overlay.invalidate()
            overlay.update()
            val onUpdate = controller.onUpdate
            onUpdate?.run()
        }
    }

    /**
     * When the first page slot is filled and the child view is a CaptionEditor, its state is
     * reset; otherwise nothing happens.
     */
    override fun h(
        component: Any?,
        child: Any?,
        position: Number?,
        startValue: Serializable?,
        endValue: Serializable?
    ) {
        val pages = target as Array<ChatFragmentView?>
        val listView = component as o41?
        val view = child as View?
        val index = position as Int?
        val start = startValue as Float?
        val end = endValue as Float?
        if (pages[0] != null && view is CaptionEditor) {
            view.resetState()
        }
    }

    /**
     * Chooses the branch in every multi-case method; ids not named in a method fall to its else
     * branch.
     */
    val caseId: Int
    /**
     * Untyped receiver; each branch casts it to the type it needs.
     */
    val target: Any?

    constructor(controller: RouletteSettingsFragment, action: RouletteAction) {
        // Fixed id 20 with the action as target; the controller argument is not stored.
        caseId = 20
        target = action
    }

    /**
     * The caller must pair caseId with a target of the type that id's branches cast to.
     */
    constructor(target: Any?, caseId: Int) {
        this.caseId = caseId
        this.target = target
    }
}
