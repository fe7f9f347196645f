package app.autopost2

import android.view.View
import com.chatgram.messenger.R
import org.telegram.messenger.LocaleController
import org.telegram.messenger.MessagesController
import org.telegram.ui.Components.c51
import org.telegram.ui.Components.f51
import org.telegram.ui.Components.o41

/** The account's auto-post tasks, one row each; a row opens that task's settings. */
class AutoPostFragment : f51() {
    private val tasks = ArrayList<ScheduledMessage>()

    override fun d0(): CharSequence = LocaleController.getString(R.string.AutoPost)

    override fun c0(items: ArrayList<o41>, adapter: c51) {
        tasks.clear()
        tasks.addAll(AutoPostTasks.loadTasks(currentAccount))
        val controller = MessagesController.getInstance(currentAccount)
        tasks.forEachIndexed { i, task ->
            // A task without a name is shown by its source chat, else by its id.
            val title = task.name.ifEmpty {
                val source = task.sourceDialogId
                (if (source < 0) controller.getChat(-source)?.title else controller.getUser(source)?.first_name) ?: task.id.toString()
            }
            items.add(o41.e(100 + i, title))
        }
    }

    override fun e0(item: o41, view: View) {
        val task = tasks.getOrNull(item.id - 100) ?: return
        presentFragment(ScheduleFragment(task.id))
    }

    override fun f0(item: o41, view: View): Boolean = false
}
