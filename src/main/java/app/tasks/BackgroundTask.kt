/*
 * Runs one small job, chosen by the taskId fixed at construction, each time it is executed as a
 * Runnable. Several ids only read a static value, while others present a screen, bump a preference
 * counter, quit the looper, replay cached auto-post tasks or send a queued request. Id 21 drains
 * pending badge ids and queries them in batches, reporting each batch's result to BadgeManager.
 */
package app.tasks

import android.os.Looper
import org.telegram.messenger.d8_2
import org.telegram.messenger.dq
import org.telegram.messenger.gt
import org.telegram.ui.LaunchActivity
import app.tasks2.ProfileCard
import app.archive.MessageArchive
import app.autopost2.AutoPostTasks
import app.autopost2.RequestQueue
import app.badges.BadgeManager
import app.lists.ListSorter
import app.lists.ListState
import app.models.ModelType
import app.screens.ScreenState
import app.widgets.WidgetState
import ta.k_2

class BackgroundTask(val taskId: Int) : Runnable {
    /**
     * The owner argument is not stored; only taskId is kept.
     */
    constructor(owner: Any?, taskId: Int) : this(taskId)

    override fun run() {
        when (taskId) {
            0 -> org.telegram.messenger.n2_2.G.a()
            1 -> {
                val fragment = LaunchActivity.Q()
                fragment?.presentFragment(PremiumFragment())
            }
            // Reading a static field only makes sure its class is loaded.
            2 -> MatrixEntry.matrix
            3 -> gt.e().k(99, 512)
            4 -> {}
            5 -> ListState.count
            6 -> ListSorter.comparator
            7 -> throw NullPointerException()
            8 -> ScreenState.index
            // Without a Looper on the calling thread this does nothing.
            9 -> Looper.myLooper()?.quit()
            10->{}
            11 -> {
                val prefs = dq.f1()
                // A missing key reads as 0, so the first run stores 1.
                prefs.edit().putInt("storydualhint", prefs.getInt("storydualhint", 0) + 1).apply()
            }
            12 -> ProfileCard.items
            13 -> MessageArchive.openDatabase()
            14 -> {
                // The flag is cleared first, and the copied list is looped over, so changes to
                // cachedTasks during the loop do not affect it.
                AutoPostTasks.saveQueued = false
                val tasks = ArrayList(AutoPostTasks.cachedTasks)
                for (task in tasks) {
                    task.run()
                }
            }
            15, 16, 17, 18 -> RequestQueue.sendNext()
            19 -> {}
            20 -> WidgetState.position
            21 -> {
                BadgeManager.fetchScheduled = false
                val list = BadgeManager.pendingFetches
                val idArray = list.toList()
                // Only the copied ids are removed, so ids added after the copy stay pending.
                list.removeAll(idArray.toSet())
                if (idArray.isEmpty()) return
                val now = System.currentTimeMillis()
                idArray.forEach { BadgeManager.fetchTimestamps[it] = now }

                // Ids are requested in batches of 10.
                for (chunk in idArray.chunked(10)) {
                    // For example, 23 ids give three queries of 10, 10 and 3 string ids.
                    val task = try {
                        BadgeManager.firestore.value.a("badges").c(
                                k_2.c, chunk.map { it.toString() })
                                .a()
                    } catch (e: Throwable) {
                        // A batch whose query cannot be built is marked fetched and skipped, and
                        // later batches still go out.
                        d8_2.g(e)
                        BadgeManager.markFetched(chunk)
                        continue
                    }
                    // Each listener captures its own chunk, so results are reported per batch.
                    task.addOnSuccessListener { snapshot -> BadgeManager.onBadgesLoaded(chunk, snapshot) }
                            .addOnFailureListener { e -> BadgeManager.onBadgesFailed(chunk, e) }
                }
            }
            else -> ModelType.all
        }
    }

    private fun noopA() {}
    private fun noopB() {}
    private fun noopC() {}
}
