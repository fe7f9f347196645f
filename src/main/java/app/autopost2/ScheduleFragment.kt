/*
 * Builds and drives the settings list for one auto-post task, looked up by taskId on every access,
 * with an in-memory draft used until the first edit stores it. c0 rebuilds all rows from the
 * current task, e0 maps each row id to an action, and most actions end in commitChange, which
 * loads the stored task list, applies a change function, saves the whole list and may auto-enable
 * the task. A JSON snapshot taken in onFragmentCreate, together with the dirty flag, is handed to
 * AutoPostTasks.tryRunTask when the screen finishes or is destroyed. On destroy, a stored task
 * left with no media, sourceIds, texts or retryIds is removed. Time slots are minutes from
 * midnight, and the add dialog refuses once 12 exist.
 */
package app.autopost2

import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.animation2.AnimatedClickListener
import app.delegate.GiftActionHandler
import app.dispatch2.DispatchListener
import app.input.EditTextTask
import app.layout.LayoutParamsFactory
import app.listener.SuccessListener
import app.media2.SettingsSyncTask
import app.outline.OutlineProvider
import app.premium.PremiumManager
import app.query.InvokeAction
import app.sheet.Interpolator
import app.util.RestrictionMessages
import app.util.ViewFactory
import com.chatgram.messenger.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.LocaleController
import org.telegram.messenger.MessagesController
import org.telegram.messenger.UserConfig
import org.telegram.messenger.UserObject
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.Components.BulletinFactory
import org.telegram.ui.Components.c51
import org.telegram.ui.Components.f51
import org.telegram.ui.Components.o41

/**
 * Settings screen for one auto-post task, identified by ID.
 * The schedule section changes with the priority (interval vs fixed times).
 */
class ScheduleFragment(private val taskId: Long) : f51() {

    /**
     * Set by commitChange whenever a stored task is changed. onFragmentDestroy calls tryRunTask
     * only while it is true. syncAndFinish and the auto-enable path clear it after running
     * tryRunTask themselves, so the run is not repeated.
     */
    private var dirty = false
    /**
     * State of the stored task when the screen opened, or null if none existed then. It is passed
     * to every tryRunTask call and set to null once the auto-enable path has used it.
     */
    private var snapshot: ScheduledMessage? = null

    // Fallback draft in memory (used when no real schedule exists yet)
    private val draft = ScheduledMessage().apply { messageId = taskId }

    // Registered with AutoPostTasks while the fragment is resumed
    private val sentViewListener = FragmentRunnable(this, 1)

    /**
     * Looked up afresh on each access, so reads after commitChange see the saved values. Until the
     * first commitChange stores a copy of draft, this returns draft itself.
     */
    private val task: ScheduledMessage
        get() = AutoPostTasks.findTask(currentAccount, taskId) ?: draft

    // Adds a fixed time slot unless it lies too close to an existing one
    fun addTimeSlot(minutes: Int) {
        // Premium removes the spacing rule. Otherwise slots must lie at least the account's
        // interval, in minutes, apart.
        val minGap = if (PremiumManager.isPremiumActive(currentAccount)) 0 else AutoPostTasks.getIntervalMinutes(currentAccount)
        for (slot in task.hours) {
            val diff = abs(slot - minutes)
            // Distance is measured around the 1440-minute day, so 23:50 (1430) and 00:10 (10) are
            // 20 minutes apart, not 1420. With a 30-minute gap that slot is rejected. A diff of 0
            // is the same slot; it passes this check and is then caught by the contains test
            // below.
            if (diff != 0 && min(diff, 1440 - diff) < minGap) {
                val text = String.format(LanguageCode.getMyTitles(546), minGap)
                // Shows the required gap with an Open action handled by FragmentRunnable(this, 0),
                // and nothing is stored.
                BulletinFactory.a0(this).K(R.raw.star_premium_2, text, LocaleController.M0(R.string.Open, null), FragmentRunnable(this, 0)).j()
                return
            }
        }
        // Passes true so that adding a slot can reach the auto-enable check in commitChange.
        if (!task.hours.contains(minutes)) commitChange(true, SettingsSyncTask(minutes, 3))
    }

    // Syncs the pending changes and closes the screen
    fun syncAndFinish() {
        // Cleared before the run so that onFragmentDestroy does not call tryRunTask a second time.
        dirty = false
        AutoPostTasks.tryRunTask(currentAccount, taskId, snapshot, MessageTask(currentAccount, taskId, 0))
        finishFragment()
    }

    // Stores the picked messages; custom texts are dropped when messages are chosen
    fun applySelectedMessages(list: List<Int>, t: ScheduledMessage) {
        // The source list is replaced, not merged. Picking at least one message clears all custom
        // texts, so both kinds of content are not kept side by side. nextIndex restarts at 0 and
        // ownerId becomes the current account's user.
        t.sourceIds.clear()
        t.sourceIds.addAll(list)
        t.ownerId = UserConfig.getInstance(currentAccount).clientUserId
        if (list.isNotEmpty()) t.texts.clear()
        t.nextIndex = 0
    }

    override fun onFragmentCreate(): Boolean {
        val found = AutoPostTasks.findTask(currentAccount, taskId)
        // Taken once, by serialising the stored task to JSON and parsing it back. It stays null
        // when the task has not been saved yet.
        snapshot = found?.let { AutoPostTasks.taskFromJson(AutoPostTasks.taskToJson(it, true), true) }
        return super.onFragmentCreate()
    }

    override fun onFragmentDestroy() {
        // Unregisters here as well as in onPause, so the listener is gone even if pause did not
        // run first.
        AutoPostTasks.cachedTasks.remove(sentViewListener)
        if (dirty) AutoPostTasks.tryRunTask(currentAccount, taskId, snapshot, MessageTask(currentAccount, taskId, 1))
        // Drop a task that was never configured
        val saved = AutoPostTasks.findTask(currentAccount, taskId)
        // This check runs after tryRunTask, so an emptied task is still handed to it before being
        // filtered out. The remaining tasks are saved back.
        if (saved != null && !saved.hasMedia && saved.sourceIds.isEmpty() && saved.texts.isEmpty() && saved.retryIds.isEmpty()) {
            val all = AutoPostTasks.loadTasks(currentAccount)
            AutoPostTasks.saveTasks(currentAccount, ArrayList(all.filter { it.messageId != taskId }))
        }
        super.onFragmentDestroy()
    }

    override fun onPause() { super.onPause(); AutoPostTasks.cachedTasks.remove(sentViewListener) }
    override fun onResume() {
        super.onResume()
        // The contains check keeps a single registration when resume repeats. Counts are refreshed
        // on every resume.
        if (!AutoPostTasks.cachedTasks.contains(sentViewListener)) AutoPostTasks.cachedTasks.add(sentViewListener)
        AutoPostTasks.refreshSentCounts(currentAccount)
        a?.i3?.O(false)
    }

    override fun d0(): CharSequence = LanguageCode.getMyTitles(463)

    /**
     * Every call rebuilds all rows from the current task. The numeric ids given here are the ones
     * e0 switches on: 100 + i for the ith text, 1000 + i for the ith retryIds entry, and 300 + j
     * for the jth sorted slot.
     */
    override fun c0(items: ArrayList<o41>, adapter: c51) {
        val t = task
        val edit = AutoPostTasks.isOwnedByThisInstall(t)
        val callbacks = t.scheduled; val counts = t.retryIds
        val sentIds = t.sourceIds; val hours = t.hours

        // Warning for the last error
        RestrictionMessages.describeRestriction(t.errorText)?.let { items.add(o41.D("⚠\uFE0F $it")) }

        // Stats
        if (t.sent > 0 || (if (AutoPostTasks.isOwnedByThisInstall(t)) callbacks.size else t.flags) > 0 || !edit) {
            // The stats block appears when anything was sent, when the count is positive, or when
            // the task is not owned by this install. The count is the size of scheduled for owned
            // tasks and flags otherwise.
            items.add(o41.v(LanguageCode.getMyTitles(461)))
            items.add(o41.f(LanguageCode.getMyTitles(462), t.sent.toString(), 20))
            items.add(o41.f(LanguageCode.getMyTitles(508), (if (AutoPostTasks.isOwnedByThisInstall(t)) callbacks.size else t.flags).toString(), 21))
            items.add(o41.f(LanguageCode.getMyTitles(509), if (t.retries > 0) RestrictionMessages.formatTimestamp(t.retries) else LanguageCode.getMyTitles(512), 22))
            items.add(o41.f(LanguageCode.getMyTitles(510), AutoPostTasks.getNextRunTime(currentAccount, t).let { if (it > 0) RestrictionMessages.formatTimestamp(it) else LanguageCode.getMyTitles(if (!t.enabled) 480 else 512) }, 23))
            if (edit) {
                val now = AutoPostTasks.getServerTime(currentAccount)
                // Each scheduled entry is split on ':' and its third field is read as epoch
                // seconds. Entries lacking it or not numeric are skipped, and the largest value
                // later than server time is shown. For example, "a:b:500" with now at 400 gives
                // 500. If none qualify, the row is omitted.
                val nextRun = callbacks.mapNotNull { it.split(":").getOrNull(2)?.toIntOrNull() }
                    .filter { it > now }.maxOrNull() ?: 0
                if (nextRun > 0) items.add(o41.f(LanguageCode.getMyTitles(536), SimpleDateFormat("dd.MM HH:mm", Locale.US).format(Date(nextRun * 1000L)), 24))
            }
            // pausedUntil is in seconds, hence the multiplication to milliseconds for Date.
            if (t.pausedUntil > 0) items.add(o41.f(LanguageCode.getMyTitles(511), SimpleDateFormat("dd.MM HH:mm", Locale.US).format(Date(t.pausedUntil * 1000L)), 25))
            items.add(o41.f(LanguageCode.getMyTitles(529), LanguageCode.getMyTitles(if (edit) 528 else 543), 26))
            items.add(o41.D(if (!edit) LanguageCode.getMyTitles(527) else null))
        }

        // ── Targets + Content ──
        items.add(o41.v(LanguageCode.getMyTitles(466)))
        // When source messages are chosen, they replace the texts section, and the mode radio pair
        // is offered only then.
        if (sentIds.isNotEmpty()) {
            items.add(o41.f(LanguageCode.getMyTitles(495),
                String.format(LanguageCode.getMyTitles(507), sentIds.size), 1))
            // Distribution mode radio buttons
            items.add(o41.y(2, LanguageCode.getMyTitles(468)).also { it.N(t.mode == 0) })
            items.add(o41.y(3, LanguageCode.getMyTitles(469)).also { it.N(t.mode == 1) })
        } else {
            items.add(o41.c(1, R.drawable.msg_saved, LanguageCode.getMyTitles(505)).also { it.q = true })
            // Each text shows at most its first 60 characters.
            t.texts.forEachIndexed { i, text ->
                items.add(o41.e(100 + i, text.take(60)))
            }
            // The add-text row is offered while there are fewer than five texts. Its label differs
            // when there are none.
            if (t.texts.size < 5) items.add(o41.c(4, R.drawable.msg_msgbubble3, LanguageCode.getMyTitles(if (t.texts.isEmpty()) 506 else 470)))
        }
        items.add(o41.D(LanguageCode.getMyTitles(496)))
        items.add(o41.v(LanguageCode.getMyTitles(471)))
        // Negative ids name chats looked up by -id, and others are users. The account's own id
        // gets a fixed localized label, and unknown entries fall back to the raw number.
        counts.forEachIndexed { i, id ->
            val controller = MessagesController.getInstance(currentAccount)
            val name = if (id < 0) controller.getChat(-id).let { it?.title ?: id.toString() }
            else controller.getUser(id).let { if (id == UserConfig.getInstance(currentAccount).clientUserId) LocaleController.M0(2131745856, null) else if (it == null) id.toString() else UserObject.getUserName(it) }
            items.add(o41.e(1000 + i, name))
        }
        items.add(o41.c(5, R.drawable.msg_add, LanguageCode.getMyTitles(472)).also { it.q = true })
        // Same limit openBrariTor uses; the footer warns once the target count exceeds it, e.g.
        // 3 targets without premium.
        val maxRetry = if (PremiumManager.isPremiumActive(currentAccount)) 100 else 2
        items.add(o41.D(if (counts.size > maxRetry) String.format(LanguageCode.getMyTitles(544), maxRetry) else null))

        // ── Priority ──
        items.add(o41.v(LanguageCode.getMyTitles(473)))
        items.add(o41.y(10, LanguageCode.getMyTitles(522)).also { it.N(t.priority == 0) })
        items.add(o41.y(11, LanguageCode.getMyTitles(523)).also { it.N(t.priority == 1) })
        // Slots print as HH:MM, so 545 becomes 09:05. e0 sorts hours the same way, so row 300 + j
        // maps back to the same slot.
        if (t.priority == 1) {
            // Time slots, sorted
            hours.sorted().forEachIndexed { j, h -> items.add(o41.e(300 + j, String.format("%02d:%02d", h / 60, h % 60))) }
            // The add-slot row disappears at 12 slots, the same cap showAddTimeDialog enforces.
            if (hours.size < 12) items.add(o41.c(12, R.drawable.msg_add, LanguageCode.getMyTitles(524)).also { it.q = true })
        } else {
            items.add(o41.f(LanguageCode.getMyTitles(474), RestrictionMessages.formatDuration(t.interval), 6))
            // When batchSize equals endHour, a single fixed label replaces the two-number format.
            items.add(o41.f(LanguageCode.getMyTitles(475), if (t.batchSize == t.endHour) LanguageCode.getMyTitles(526) else String.format(LanguageCode.getMyTitles(492), t.batchSize, t.endHour), 7))
        }

        // ── Enable ──
        items.add(o41.j(8, LanguageCode.getMyTitles(476)).also { it.N(t.enabled) })
        // Timed tasks with at least one slot get an extra paragraph before the common footer text.
        items.add(o41.D(
            if (t.priority == 1 && t.hours.isNotEmpty())
                LanguageCode.getMyTitles(539) + "\n\n" + LanguageCode.getMyTitles(481)
            else LanguageCode.getMyTitles(481)
        ))
        items.add(o41.e(9, LanguageCode.getMyTitles(477)).also { it.r = true })
        items.add(o41.D(null))
    }

    /**
     * Specific ids are matched before the ranges. None of them fall inside 100..199, 300..399 or
     * 1000..1999.
     */
    override fun e0(item: o41, view: View) {
        val t = task

        when (item.d) {
            // Distribution mode radio buttons
            2 -> { if (t.mode != 0) commitChange(true, OutlineProvider(4)) }
            3 -> { if (t.mode != 1) commitChange(true, OutlineProvider(5)) }
            // The picker receives a copy of sourceIds rather than the task's own list.
            1 -> presentFragment(RecentMessagesPicker(ArrayList(t.sourceIds), PremiumClickListener(this, 0)))
            4 -> editItemName(-1)
            5 -> openBrariTor()
            10 -> {
                if (t.priority != 0) commitChange(true, OutlineProvider(6))
            }
            11 -> {
                // The check that follows reads task again, so it sees the state saved by this
                // commit.
                if (t.priority != 1) {
                    commitChange(true, OutlineProvider(7))
                }
                // Ask for the first time slot when switching to timed
                if (task.hours.isEmpty()) showAddTimeDialog()
            }
            6 -> getParentActivity()?.let { ctx ->
                val minInterval = AutoPostTasks.getIntervalMinutes(currentAccount)
                val saved = task.interval; val isPremium = PremiumManager.isPremiumActive(currentAccount)
                val openPremium = InvokeAction(this, 6)
                val onSave = PremiumClickListener(this, 1)

                val container = Interpolator.createContainer(ctx, 1)

                // Title
                container.addView(ViewFactory.createTitle(ctx, LanguageCode.getMyTitles(474)))

                // Side-by-side HH:MM pickers
                val row = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
                // The hour picker starts at saved / 60 and the minute picker at saved % 60 / 5. A
                // 95-minute interval therefore opens at 1 and 7.
                val hourPicker = ViewFactory.createPicker(ctx, 24, saved / 60, OutlineProvider(11))
                val minPicker = ViewFactory.createPicker(ctx, 11, saved % 60 / 5, OutlineProvider(12))
                row.addView(hourPicker, LayoutParamsFactory.weighted(0.5f, 0, 270))
                row.addView(minPicker, LayoutParamsFactory.weighted(0.5f, 0, 270))
                container.addView(row, LayoutParamsFactory.linearWeighted(-1, -2, 1f, 0, 0, 12, 0, 0))

                // Hint below the row, hidden at first
                val hintText = TextView(ctx).apply {
                    text = if (isPremium) String.format(LanguageCode.getMyTitles(549), RestrictionMessages.formatDuration(minInterval))
                    else String.format(LanguageCode.getMyTitles(548), RestrictionMessages.formatDuration(minInterval), RestrictionMessages.formatDuration(10)) +
                           "\n💎 " + LanguageCode.getMyTitles(520) + " ›"
                    setTextColor(0xFFF57C00.toInt())
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f); gravity = Gravity.CENTER
                    // The hint starts fully transparent. Its text depends on premium and quotes
                    // minInterval.
                    setPadding(AndroidUtilities.dp(22f), AndroidUtilities.dp(6f), AndroidUtilities.dp(22f), AndroidUtilities.dp(2f)); setAlpha(0f)
                }
                container.addView(hintText, LayoutParamsFactory.linear(-1, -2))

                // One value listener and one scroll listener serve both pickers. The value
                // listener also gets this flag, minInterval and the hint view.
                val hintState = Ref.BooleanRef()
                val valueListener = GiftActionHandler(minInterval, hintState, hourPicker, minPicker, hintText, 7)
                hourPicker.setOnValueChangedListener(valueListener)
                minPicker.setOnValueChangedListener(valueListener)
                val scrollListener = DispatchListener(minInterval, hourPicker, minPicker, 18)
                hourPicker.setOnScrollListener(scrollListener)
                minPicker.setOnScrollListener(scrollListener)

                val sheet = Interpolator.createSheet(1, ctx, null, false)
                sheet.Q = container

                // Only non-premium users get a tappable hint. It receives the sheet and the
                // openPremium action.
                if (!isPremium) hintText.setOnClickListener(AnimatedClickListener(hintText, sheet, openPremium))

                // Button at full width
                val saveBtn = ViewFactory.createButton(ctx, LocaleController.M0(2131745901, null), DurationPickCallback(onSave, minInterval, sheet, hourPicker, minPicker))
                // The save callback receives onSave, minInterval, the sheet and both pickers.
                // Reading the chosen value happens there, not in this method.
                container.addView(saveBtn, LayoutParamsFactory.linearGravity(-1, 48, 80, 16, 12, 16, 16))
                sheet.show()
            }
            7 -> getParentActivity()?.let { ctx ->
                val savedBatch = task.batchSize; val savedEvery = task.endHour
                // Both values are written in one commitChange, so they are saved and stamped
                // together.
                val onSave = { batch: Int, every: Int -> commitChange(true) { it.batchSize = batch; it.endHour = every } }

                val container = Interpolator.createContainer(ctx, 1)

                // Title
                container.addView(ViewFactory.createTitle(ctx, LanguageCode.getMyTitles(475)))

                // Captions above the pickers
                val labelRow = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
                listOf(LanguageCode.getMyTitles(503), LanguageCode.getMyTitles(504)).forEach { lbl ->
                    TextView(ctx).apply {
                        text = lbl; setTextColor(Theme.x0(null, Theme.r5, false))
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f); gravity = Gravity.CENTER
                    }.also { labelRow.addView(it, LayoutParamsFactory.weighted(0.5f, 0, -2)) }
                }
                container.addView(labelRow, LayoutParamsFactory.linearWithMargins(0f, 8f, 0f, 0f, -1, -2))

                // Side-by-side pickers
                val row = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
                // Both pickers start at the task's stored batchSize and endHour.
                val everyPicker = ViewFactory.createPicker(ctx, 23, savedBatch, OutlineProvider(13))
                val waitPicker = ViewFactory.createPicker(ctx, 23, savedEvery, OutlineProvider(9))
                row.addView(everyPicker, LayoutParamsFactory.weighted(0.5f, 0, 270))
                row.addView(waitPicker, LayoutParamsFactory.weighted(0.5f, 0, 270))
                container.addView(row, LayoutParamsFactory.linearWeighted(-1, -2, 1f, 0, 0, 12, 0, 0))

                val sheet = Interpolator.createSheet(1, ctx, null, false)
                sheet.Q = container
                // Button
                val saveBtn = ViewFactory.createButton(ctx, LocaleController.M0(2131745901, null), PickerCallback(onSave, everyPicker, waitPicker, sheet, 0))
                container.addView(saveBtn, LayoutParamsFactory.linearGravity(-1, 48, 80, 16, 12, 16, 16))
                sheet.show()
            }
            12 -> showAddTimeDialog()
            // The toggle passes requiresPremium=false, so enabling or disabling never reaches the
            // auto-enable branch of commitChange.
            8 -> {
                val t = task
                // Enabling is refused while hasTargetsAndSources is false, but disabling always
                // goes through. Message 538 is chosen for a timed task that has content but no
                // slots, and 490 for every other refusal.
                if (!t.enabled && !AutoPostTasks.hasTargetsAndSources(t)) {
                    val msg = if (t.priority == 1 && t.hours.isEmpty() && (t.sourceIds.isNotEmpty() || t.texts.isNotEmpty())) 538 else 490
                    BulletinFactory.a0(this).t(LanguageCode.getMyTitles(msg), null).j()
                } else commitChange(false, OutlineProvider(3))
            }
            9 -> getParentActivity()?.let {
                // A confirmation dialog; the delete action runs through SuccessListener(this, 25),
                // and Cancel only closes.
                val builder = AlertDialog.Builder(0, it, resourceProvider)
                builder.a.U = LanguageCode.getMyTitles(477)
                builder.k(LocaleController.M0(R.string.Delete, null), SuccessListener(this, 25))
                builder.h(LocaleController.M0(R.string.Cancel, null), null)
                builder.p()
            }
            in 1000..1999 -> openBrariTor()
            in 300..399 -> task.hours.sorted().getOrNull(item.d - 300)?.let { h -> commitChange(true, SettingsSyncTask(h, 4)) }
            in 100..199 -> editItemName(item.d - 100)
        }
    }

    /**
     * Long presses are not handled by this screen.
     */
    override fun f0(item: o41?, view: View): Boolean = false

    private fun openBrariTor() {
        // The same 100 or 2 cap as the warning footer in c0. The picker works on a copy of
        // retryIds.
        val max = if (PremiumManager.isPremiumActive(currentAccount)) 100 else 2
        presentFragment(DialogPicker(ArrayList(task.retryIds), max, PremiumClickListener(this, 3)))
    }

    private fun showAddTimeDialog() {
        val ctx = getParentActivity() ?: return
        val usedSlots = task.hours
        // At 12 slots a bulletin reports the cap and no dialog opens.
        if (usedSlots.size >= 12) { BulletinFactory.a0(this).t(String.format(LanguageCode.getMyTitles(541), 12), null).j(); return }
        // Proposes the first whole hour from 09:00 to 23:00 that is not yet used. For example,
        // with 540 and 600 taken it opens at 660 (11:00).
        val freeSlot = (9..23).map { it * 60 }.firstOrNull { it !in usedSlots } ?: (12 * 60)
        val onSave = PremiumClickListener(this, 2)

        val container = Interpolator.createContainer(ctx, 1)

        // Title
        container.addView(ViewFactory.createTitle(ctx, LanguageCode.getMyTitles(525)))

        // Hour : Minute side by side
        val row = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        // The minute picker spans 0 to 59 here, unlike the five-minute steps of the interval
        // dialog.
        val hourPicker = ViewFactory.createPicker(ctx, 23, freeSlot / 60, OutlineProvider(8))
        val minPicker = ViewFactory.createPicker(ctx, 59, freeSlot % 60, OutlineProvider(10))
        row.addView(hourPicker, LayoutParamsFactory.weighted(0.5f, 0, 270))
        TextView(ctx).apply { text = ":"; setTextColor(Theme.x0(null, Theme.j5, false))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f); setTypeface(AndroidUtilities.o()); gravity = Gravity.CENTER
            row.addView(this, LayoutParamsFactory.linear(-2, -2)) }
        row.addView(minPicker, LayoutParamsFactory.weighted(0.5f, 0, 270))
        container.addView(row, LayoutParamsFactory.linearWeighted(-1, -2, 1f, 0, 0, 12, 0, 0))

        val sheet = Interpolator.createSheet(1, ctx, null, false)
        sheet.Q = container
        // Button
        val saveBtn = ViewFactory.createButton(ctx, LocaleController.M0(2131745901, null), PickerCallback(onSave, hourPicker, minPicker, sheet, 1))
        // The callback gets mode 1 here, while the batch dialog passes 0 to the same
        // PickerCallback type.
        container.addView(saveBtn, LayoutParamsFactory.linearGravity(-1, 48, 80, 16, 12, 16, 16))
        sheet.show()
    }

    /**
     * A missing task is first stored as a JSON round trip of draft, so the load below always has
     * something to find. Each save stamps lastTryTime in milliseconds and the current installId.
     * requiresPremium selects whether the auto-enable check may run.
     */
    fun commitChange(requiresPremium: Boolean, change: (ScheduledMessage) -> Any?) {
        val id = taskId
        if (AutoPostTasks.findTask(currentAccount, id) == null)
            AutoPostTasks.saveTask(currentAccount, AutoPostTasks.taskFromJson(AutoPostTasks.taskToJson(draft, true), true))
        // Whether targets and sources were already present before this change
        val preHadConfig = AutoPostTasks.hasTargetsAndSources(task)

        // The list is loaded fresh and saved whole, so the change lands on the persisted object,
        // not on task or draft. If the id is not found, nothing is saved and dirty stays
        // unchanged.
        val tasks = AutoPostTasks.loadTasks(currentAccount)
        val saved = tasks.firstOrNull { it.messageId == id }?.also { t ->
            change.invoke(t); t.lastTryTime = System.currentTimeMillis(); t.installId = AutoPostTasks.getInstallId()
            AutoPostTasks.saveTasks(currentAccount, tasks)
        }
        if (saved != null) {
            dirty = true
            // Auto-enable only if:
            // 1. Caller flagged as configuration-setting (requiresPremium=true), AND
            // 2. Targets+sources were missing before this change, AND
            // 3. Targets+sources are now present
            if (requiresPremium && !preHadConfig && AutoPostTasks.hasTargetsAndSources(saved)) {
                // Reloaded after the first save so that enabling is written on top of the change
                // just stored.
                val all = AutoPostTasks.loadTasks(currentAccount)
                all.firstOrNull { it.messageId == id }?.let {
                    it.enabled = true; it.lastTryTime = System.currentTimeMillis(); it.installId = AutoPostTasks.getInstallId()
                    AutoPostTasks.saveTasks(currentAccount, all)
                }
                // Runs tryRunTask at once, then clears snapshot and dirty. onFragmentDestroy skips
                // its run unless a later change sets dirty again, and later calls pass a null
                // snapshot.
                AutoPostTasks.tryRunTask(currentAccount, id, snapshot, MessageTask(currentAccount, id, 1)); snapshot = null; dirty = false
                BulletinFactory.a0(this).Q(R.raw.contact_check, 36, LanguageCode.getMyTitles(513)).j()
            }
            a?.i3?.O(true)
        }
    }

    /**
     * An idx of -1 means a new text: getOrNull returns null for it, so the field starts empty. The
     * index is passed on to the save listener together with the input.
     */
    private fun editItemName(idx: Int) {
        val ctx = getParentActivity() ?: return
        val input = EditText(ctx).apply {
            setTextColor(Theme.x0(null, Theme.j5, false)); setHintTextColor(Theme.x0(null, Theme.t5, false)); hint = LanguageCode.getMyTitles(493)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setText(task.texts.getOrNull(idx) ?: "")
            setPadding(AndroidUtilities.dp(22f), AndroidUtilities.dp(8f), AndroidUtilities.dp(22f), AndroidUtilities.dp(8f)); gravity = Gravity.TOP or Gravity.START; setMaxLines(8)
        }
        val builder = AlertDialog.Builder(0, ctx, resourceProvider)
        builder.a.U = LanguageCode.getMyTitles(466)
        builder.o(input)
        builder.k(LocaleController.M0(2131745901, null), DispatchListener(input, this, idx, 17))
        builder.h(LocaleController.M0(R.string.Cancel, null), null)
        builder.p()
        // Focus is requested at once, and EditTextTask runs 150 ms later on the UI thread, after
        // the dialog has been shown.
        input.requestFocus(); AndroidUtilities.runOnUIThread(EditTextTask(input, 1), 150L)
    }
}
