/*
 * Handles one answer in a chain that works through a shared deque of folder-type/id pairs one at a
 * time. A true answer removes the current pair's key from the tracked map and stores an empty set
 * for it in the snapshot. Either way, the next pair is popped and its id is sent to
 * AutoFolders.sendDeleteFolder with a new callback carrying the same state. An empty deque hands
 * all the shared state to AutoFolders.finishWithError.
 */
package app.autopost

import java.util.LinkedHashMap
import java.util.LinkedHashSet

import ui.widgets.IndexedFragment
import hf.l_2
import kotlin.jvm.internal.Ref.IntRef as q_2
import org.telegram.messenger.dq
import ve.k_2


/**
 * On `true` drops the pair's key from the tracked map and gives it an empty entry in the
 * snapshot; then sends the next queued pair or finishes the run.
 */
class DialogToggleCallback(
    @JvmField val folderId: Int,
    @JvmField val pair: Pair<FolderType, Int>,
    @JvmField val source: ArrayDeque<Pair<FolderType, Int>>,
    @JvmField val target: IndexedFragment,
    @JvmField val position: Int,
    @JvmField val dialog: dq,
    @JvmField val callback: AutopostLambda,
    @JvmField val first: q_2,
    @JvmField val second: q_2,
    @JvmField val cache: LinkedHashMap<Any, Any?>,
) : l_2 {

    override fun invoke(p0: Any?): Any? {
        val key = pair.first
        // A null or non-Boolean argument throws here, before any stored state is touched.
        val checked = p0 as Boolean
        val folderId = folderId
        if (checked) {
            val tracked = AutoFolders.loadTrackedMap(folderId)
            tracked.remove(key)
            AutoFolders.saveTrackedMap(folderId, tracked)
            val snapshot = AutoFolders.loadSnapshot(folderId)
            snapshot.put(key, LinkedHashSet<Long>())
            AutoFolders.saveSnapshot(folderId, snapshot)
        }
        val next = source.removeFirstOrNull()
        if (next == null) {
            AutoFolders.finishWithError(folderId, position, dialog, callback, first, second, cache)
        } else {
            val nextId = (next.second as Number).toInt()
            AutoFolders.sendDeleteFolder(target, folderId, nextId, DialogToggleCallback(folderId, next, source, target, position, dialog, callback, first, second, cache))
        }
        return k_2.a
    }
}
