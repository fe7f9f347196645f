package app.autopost2

import android.view.View
import com.chatgram.messenger.R
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.LocaleController
import org.telegram.messenger.MessagesController
import org.telegram.ui.Components.c51
import org.telegram.ui.Components.f51
import org.telegram.ui.Components.o41

/**
 * The account's auto-post tasks, one row each; a row opens that task's settings, the last row a
 * new task. Without premium only the oldest task runs: the others are marked and a row opens the
 * premium screen. Tasks run by another install are marked as the editor marks them.
 */
class AutoPostFragment : f51() {
    private val tasks = ArrayList<ScheduledMessage>()

    // Registered with AutoPostTasks while the screen is resumed; refreshes the list after saves.
    private val refreshListener = ProgressRunnable(this, 0)

    override fun d0(): CharSequence = LocaleController.getString(R.string.AutoPost)

    override fun c0(items: ArrayList<o41>, adapter: c51) {
        tasks.clear()
        tasks.addAll(AutoPostTasks.loadTasks(currentAccount))
        val controller = MessagesController.getInstance(currentAccount)
        val running = AutoPostTasks.getTargetIds(currentAccount, tasks)
        tasks.forEachIndexed { i, task ->
            // A task without a name is shown by its source chat, else by its id.
            val title = task.name.ifEmpty {
                val source = task.sourceDialogId
                (if (source < 0) controller.getChat(-source)?.title else controller.getUser(source)?.first_name) ?: task.id.toString()
            }
            val mark = when {
                task.id !in running -> "💎"
                !AutoPostTasks.isOwnedByThisInstall(task) -> LanguageCode.getMyTitles(543)
                else -> null
            }
            items.add(o41.e(100 + i, if (mark == null) title else "$mark $title"))
        }
        items.add(o41.c(1, R.drawable.msg_add, LocaleController.getString(R.string.AutoPostNewTask)).also { it.q = true })
        if (running.size < tasks.size) items.add(o41.c(2, R.drawable.msg_premium_normal, "💎 " + LanguageCode.getMyTitles(520)))
    }

    override fun e0(item: o41, view: View) {
        when (item.d) {
            // A new task starts as the editor's draft under a fresh id; its first change stores it.
            1 -> presentFragment(ScheduleFragment(maxOf(System.currentTimeMillis(), (tasks.maxOfOrNull { it.id } ?: 0L) + 1)))
            2 -> ProgressRunnable(this, 1).run()
            else -> tasks.getOrNull(item.d - 100)?.let { presentFragment(ScheduleFragment(it.id)) }
        }
    }

    override fun f0(item: o41, view: View): Boolean = false

    override fun onResume() {
        super.onResume()
        if (!AutoPostTasks.cachedTasks.contains(refreshListener)) AutoPostTasks.cachedTasks.add(refreshListener)
        a?.i3?.O(true)
    }

    override fun onPause() { super.onPause(); AutoPostTasks.cachedTasks.remove(refreshListener) }

    override fun onFragmentDestroy() { AutoPostTasks.cachedTasks.remove(refreshListener); super.onFragmentDestroy() }
}
