/*
 * Keeps one chat folder per FolderType for each account, filled with the owned or administered
 * chats that classifyDialogs sorts into channel and group, owner and admin buckets. createFolders
 * and autoUpdate set the account's inProgress flag, then work through a queue of folder types one
 * entry per call. Each step hands a folder to a00.C0, and that call's completion lambda runs the
 * next step, so only one folder is handled at a time per account. The folder id owning each type
 * and the chat ids last written per type are stored in SharedPreferences per account, tagged with
 * a20.i(account).n. autoUpdate diffs current buckets against that snapshot to apply only added or
 * removed chats, while removeFolders and sendDeleteFolder take tracked folders away and clear the
 * stored state.
 */
package app.autopost

import android.content.SharedPreferences
import android.os.SystemClock
import app.folders.FolderIcons
import kotlin.jvm.internal.Ref
import kotlin.math.max
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.a20
import org.telegram.messenger.d8_2
import org.telegram.messenger.dq
import org.telegram.messenger.gt
import org.telegram.messenger.h0_2
import org.telegram.messenger.ip
import org.telegram.messenger.m5_2
import org.telegram.messenger.support.LongSparseIntArray
import org.telegram.messenger.u3_2
import org.telegram.messenger.v0_2
import org.telegram.tgnet.TLRPC
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.LaunchActivity
import org.telegram.ui.a00
import ui.widgets.IndexedFragment
import ui.widgets.PendingJob

object AutoFolders {

    /**
     * Per-account state lives in fixed arrays of this size; autoUpdate and createFolders reject
     * account numbers outside 0 until 32, while the other methods index the arrays directly.
     */
    private const val MAX_ACCOUNTS = 32
    /**
     * Wall-clock time of the last autoUpdate that got past its early checks; it drives the
     * 10-second throttle.
     */
    val lastUpdateTimes = LongArray(MAX_ACCOUNTS)
    /**
     * Set while a retry for the account is scheduled, so a burst of throttled autoUpdate calls
     * schedules at most one retry.
     */
    val updatePending = BooleanArray(MAX_ACCOUNTS)
    /**
     * Each runnable clears the account's pending flag before calling autoUpdate again, so that
     * call can schedule a fresh retry if it is throttled once more.
     */
    val pendingRunnables = Array(MAX_ACCOUNTS) { index -> Runnable { updatePending[index] = false; autoUpdate(index) } }
    /**
     * Backs isLoading together with startTimes; each chain started through beginLoad clears this
     * flag when its queue runs out or the activity is gone.
     */
    val inProgress = BooleanArray(MAX_ACCOUNTS)
    val startTimes = LongArray(MAX_ACCOUNTS)
    /**
     * When set, this job is passed to h0_2.g3 each time an operation starts or finishes.
     */
    var pendingJob: PendingJob? = null

    fun beginLoad(account: Int) {
        // Marks the start before any work, so autoUpdate and createFolders calls arriving
        // meanwhile return early through isLoading.
        inProgress[account] = true
        startTimes[account] = System.currentTimeMillis()
        pendingJob?.let { h0_2.g3(it) }
    }

    /** A running operation counts as stale after one minute. */
    fun isLoading(account: Int) =
        inProgress[account] && System.currentTimeMillis() - startTimes[account] < 60_000L

    /** Groups the chats the account owns or administers by folder type. */
    fun classifyDialogs(account: Int): LinkedHashMap<FolderType, ArrayList<Long>> {
        val startedAt = SystemClock.elapsedRealtime()
        val buckets = LinkedHashMap<FolderType, ArrayList<Long>>()
        // Every type gets a list, even an empty one, in entry order, so callers can use
        // buckets[type] without a missing-key case.
        for (folderType in FolderType.entries) buckets[folderType] = arrayListOf()
        val manager = dq.t1(account)
        // Works on a copy of manager.y, so changes to that list during the loop don't affect the
        // walk; dialogCount only feeds the timing log.
        val dialogs = ArrayList(manager.y)
        val dialogCount = dialogs.size

        for (dialog in dialogs) {
            val id = dialog?.id ?: continue
            if (!m5_2.z(id)) continue
            // The chat is looked up by the negated dialog id; dialogs whose chat is missing, that
            // u3_2.r0 flags, that were left or kicked from, or that fail u3_2.M are dropped.
            val chat = manager.N0(-id) ?: continue
            if (u3_2.r0(chat) || chat.left || chat.kicked || !u3_2.M(chat)) continue
            val owner = chat.creator
            // A chat counts as a channel only if u3_2.T holds and it is not a megagroup, so
            // megagroups land in the group buckets.
            val channel = u3_2.T(chat) && !chat.megagroup
            // Example: a megagroup the user created becomes GROUP_OWNER; a channel the user did
            // not create becomes CHANNEL_ADMIN.
            val folderType = when {
                channel && owner -> FolderType.CHANNEL_OWNER
                channel -> FolderType.CHANNEL_ADMIN
                owner -> FolderType.GROUP_OWNER
                else -> FolderType.GROUP_ADMIN
            }
            buckets[folderType]!!.add(id)
        }

        val elapsedMs = SystemClock.elapsedRealtime() - startedAt
        // Runs of 16 ms or longer are only logged with the dialog count; the result is unchanged.
        if (elapsedMs >= 16L) {
            d8_2.b("Chitgram folders: classify took $elapsedMs ms over $dialogCount dialogs -- move it off the UI thread if this is common")
        }
        return buckets
    }

    /** Brings the tracked folders in line with the current chats; calls are throttled to one per 10 seconds. */
    fun autoUpdate(account: Int) {
        if (account !in 0 until MAX_ACCOUNTS) return
        if (isLoading(account)) return
        val now = System.currentTimeMillis()
        val elapsed = now - lastUpdateTimes[account]
        // Example: a call 3 000 ms after the last run gives h0_2.h3 the account's runnable with
        // 10_050 − 3_000 = 7_050, landing just past the window; later calls before then find
        // updatePending set and return.
        if (elapsed < 10_000L) {
            if (!updatePending[account]) {
                updatePending[account] = true
                h0_2.h3(pendingRunnables[account], 10_050L - elapsed)
            }
            return
        }
        // These checks come before the timestamp is written, so an account with no tracked
        // folders, with X0 or b2 unset, or with an empty manager.y does not use up the throttle
        // window.
        if (!hasTrackedChats(account)) return
        val manager = dq.t1(account)
        if (!manager.X0 || !manager.b2 || manager.y.isEmpty()) return
        // From here on the run counts for throttling even if it finds nothing to change.
        lastUpdateTimes[account] = now

        val trackedMap = loadTrackedMap(account)
        if (trackedMap.isEmpty()) return
        val buckets = classifyDialogs(account)
        val snapshot = loadSnapshot(account)
        val perFolderLimit = getSlotLimit(account)

        val syncSnapshots = ArrayList<Triple<FolderType, List<Long>, List<Long>>>()
        val reuseTypes = ArrayList<FolderType>()
        // Tracked types are diffed against the stored snapshot: snapshot {1,2,3} and current
        // {2,3,4} give adds [4] and removes [1], and types with no difference are skipped.
        // Untracked types that have chats become candidates for a new or adopted folder.
        for (folderType in FolderType.entries) {
            val ids = buckets[folderType] ?: emptyList()
            if (folderType in trackedMap) {
                val currentIds = LinkedHashSet(ids)
                val knownIds = snapshot[folderType] ?: LinkedHashSet()
                val adds = ArrayList<Long>()
                for (id in currentIds) if (id !in knownIds) adds.add(id)
                val removes = ArrayList<Long>()
                for (id in knownIds) if (id !in currentIds) removes.add(id)
                if (adds.isEmpty() && removes.isEmpty()) continue
                syncSnapshots.add(Triple(folderType, adds, removes))
            } else {
                if (ids.isNotEmpty()) reuseTypes.add(folderType)
            }
        }

        // Reuse candidates are capped by free folder slots: with a limit of 10 and 9 entries in
        // manager.S0 only the first candidate in entry order is kept, and a negative difference is
        // clamped to zero.
        val freeSlots = max(0, getFolderLimit(account) - manager.S0.size)
        val reusedTypes = reuseTypes.take(freeSlots)
        if (syncSnapshots.isEmpty() && reusedTypes.isEmpty()) return

        // No folder work starts without a LaunchActivity instance that has a parent activity,
        // because each step needs it as the fragment.
        val activity = LaunchActivity.N() ?: return
        if (activity.getParentActivity() == null) return
        beginLoad(account)

        // Sync entries (false) run before reuse entries (true); the flag picks the branch in
        // updateFolders.
        val queue = ArrayDeque<Pair<FolderType, Boolean>>()
        for (update in syncSnapshots) queue.addLast(Pair(update.first, false))
        for (type in reusedTypes) queue.addLast(Pair(type, true))
        val deltaBySnapshot = syncSnapshots.associate { it.first to Pair(it.second, it.third) }

        // The claimed set starts empty and each step adds its folder id, so two types in one run
        // never take the same folder.
        updateFolders(
            queue = queue,
            account = account,
            fragment = activity,
            manager = manager,
            claimedIds = HashSet(),
            freshLists = buckets,
            slotLimit = perFolderLimit,
            plan = trackedMap,
            modeBySnapshot = deltaBySnapshot,
        )
    }

    /**
     * Handles one queue entry per call and continues from a00.C0's completion lambda, or recurses
     * directly when a step is skipped; the queue, claimed ids and maps are shared by every call of
     * one run.
     */
    fun updateFolders(
        queue: ArrayDeque<Pair<FolderType, Boolean>>,
        account: Int,
        fragment: BaseFragment,
        manager: dq,
        claimedIds: HashSet<Int>,
        freshLists: Map<FolderType, List<Long>>,
        slotLimit: Int,
        plan: Map<FolderType, Int>,
        modeBySnapshot: Map<FolderType, Pair<List<Long>, List<Long>>>,
    ) {
        val current = queue.removeFirstOrNull()
        // An empty queue ends the run: the loading flag is cleared, pendingJob is passed on and
        // gt.f(account).k(gt.N2) is called.
        if (current == null) {
            inProgress[account] = false
            pendingJob?.let { h0_2.g3(it) }
            gt.f(account).k(gt.N2)
            return
        }
        // If the fragment has lost its activity the run stops without that gt call, and the rest
        // of the queue is dropped.
        if (fragment.getParentActivity() == null) {
            inProgress[account] = false
            pendingJob?.let { h0_2.g3(it) }
            return
        }
        val type = current.first
        val addOnly = current.second

        val folder: ip
        val isNew: Boolean
        val ids: ArrayList<Long>

        if (addOnly) {
            val trackedSet = getTrackedIds(account).toSet()
            val variants = getTitleVariants(type)
            var found: ip? = null
            // A folder is adopted when e() is false, its title b is one of the type's known titles
            // and its id is neither tracked nor claimed earlier in this run; otherwise a fresh ip
            // gets the lowest free id and empty i and j collections.
            for (candidate in manager.S0) {
                if (candidate == null || candidate.e()) continue
                if (candidate.b in variants && candidate.a !in trackedSet && candidate.a !in claimedIds) {
                    found = candidate
                    break
                }
            }
            isNew = found == null
            folder = found ?: ip()
            if (isNew) {
                folder.a = nextFreeFolderId(account, claimedIds)
                folder.i = ArrayList()
                folder.j = LongSparseIntArray()
            }
            folder.b = type.title()
            folder.g = 0
            // m takes the type's ordinal modulo 8, so ordinals 0 to 7 map to themselves and 8
            // would wrap to 0.
            folder.m = type.ordinal % 8
            // A newly used folder takes at most slotLimit chats of its type, in bucket order.
            ids = ArrayList((freshLists[type] ?: emptyList()).take(slotLimit))
            folder.h = ids
            // The type is recorded as tracked before a00.C0 runs, using a freshly loaded map
            // rather than plan.
            val trackedMap = loadTrackedMap(account)
            trackedMap[type] = folder.a
            saveTrackedMap(account, trackedMap)
            FolderIcons.setFolderIcon(folder.a, type.iconRes)
        } else {
            // A stored id that no longer resolves in manager.V0 makes the type untracked with an
            // empty snapshot, and the step is skipped; a later autoUpdate can then treat the type
            // as a reuse candidate.
            val existing = manager.V0[plan[type] ?: -1]
            if (existing == null) {
                val refreshedPlan = loadTrackedMap(account)
                refreshedPlan.remove(type)
                saveTrackedMap(account, refreshedPlan)
                val refreshedSnapshot = loadSnapshot(account)
                refreshedSnapshot[type] = LinkedHashSet()
                saveSnapshot(account, refreshedSnapshot)
                updateFolders(queue, account, fragment, manager, claimedIds, freshLists, slotLimit, plan, modeBySnapshot)
                return
            }
            folder = existing
            val (adds, removes) = modeBySnapshot[type] ?: Pair<List<Long>, List<Long>>(
                emptyList(), emptyList()
            )
            // Example: h [1,2,3] with removes [2], adds [4,5] and slotLimit 3 gives [1,3,4]; 5 is
            // left out because the list is full.
            ids = ArrayList(
                folder.h
            ).apply {
                for (removed in removes) remove(removed)
                for (added in adds) {
                    if (added !in this && size < slotLimit) add(added)
                }
            }
            isNew = false
        }

        claimedIds.add(folder.a)
        val snapshot = loadSnapshot(account)
        // The snapshot takes every current chat of the type, not only those written, so in the
        // example above 5 is not seen as an add next time.
        snapshot[type] = LinkedHashSet(freshLists[type] ?: emptyList<Long>())
        saveSnapshot(account, snapshot)

        // The snapshot write above happens before this check, so a skipped empty step still
        // updates the stored snapshot.
        if (ids.isEmpty()) {
            d8_2.b("Chitgram folders: ${type.name} computed an EMPTY peer list -- skipping")
            updateFolders(queue, account, fragment, manager, claimedIds, freshLists, slotLimit, plan, modeBySnapshot)
            return
        }

        excludePeers(folder, ids)

        // isNew is true only for a freshly built folder. The lambda continues the chain, so the
        // next type starts only after this call reports back.
        a00.C0(
            folder, folder.g, folder.b, folder.c, folder.n,
            folder.m, ids, folder.i, folder.j,
            isNew, false, true, false, false, fragment,
        ) {
            updateFolders(queue, account, fragment, manager, claimedIds, freshLists, slotLimit, plan, modeBySnapshot)
        }
    }

    /**
     * Builds folders for every non-empty bucket after a folder-limit check; every exit after
     * beginLoad goes through done, which clears the loading flag before calling callback.
     */
    fun createFolders(fragment: IndexedFragment, account: Int, callback: (RequestResult) -> Unit) {
        // An out-of-range account, or one already loading, returns without calling callback.
        if (account !in 0 until MAX_ACCOUNTS || isLoading(account)) return
        beginLoad(account)

        val done: (RequestResult) -> Unit = { outcome ->
            inProgress[account] = false
            pendingJob?.let { h0_2.g3(it) }
            callback(outcome)
        }

        val freshLists = classifyDialogs(account)
        val buckets = LinkedHashMap<FolderType, ArrayList<Long>>()
        for ((folderType, ids) in freshLists) if (ids.isNotEmpty()) buckets[folderType] = ids
        // With no owned or administered chats, done gets an empty map and the text of title 399.
        if (buckets.isEmpty()) {
            done(RequestResult(LinkedHashMap(), LanguageCode.getMyTitles(399)))
            return
        }

        val filters = dq.t1(account).S0
        val existingCount = filters.size
        val tracked = loadTrackedMap(account)
        val trackedIds = tracked.values.toSet()
        // Folder types that no existing folder can take over need a new slot.
        var needed = 0
        for (type in buckets.keys) {
            val variants = getTitleVariants(type)
            val reusable = filters.any {
                it != null && !it.e() && (it.a == tracked[type] || it.b in variants && it.a !in trackedIds)
            }
            if (!reusable) {
                needed++
            }
        }
        // Example: a limit of 10 with 9 folders and 2 types needing slots gives 1 < 2, so nothing
        // is created and title 400's text, with the limit and current count put in through
        // mf.r_2.h, is returned.
        if (getFolderLimit(account) - existingCount < needed) {
            var limitMsg = LanguageCode.getMyTitles(400)
            limitMsg = mf.r_2.h(limitMsg, "", getFolderLimit(account).toString())
            limitMsg = mf.r_2.h(limitMsg, "", existingCount.toString())
            done(RequestResult(LinkedHashMap(), limitMsg))
            return
        }

        val perFolderLimit = getSlotLimit(account)
        // Maps a type's title to the slot limit whenever that type's chats were cut to it; this
        // map is what RequestResult carries back.
        val result = LinkedHashMap<Any, Any?>()
        val usedIds = HashSet<Int>()
        val pendingIds = ArrayList<Int>()
        // slotsUsed adds up the chats written across all folders, and pendingIds gathers every
        // folder id handled.
        val slotsUsed = Ref.IntRef()

        d8_2.b(
            "Chitgram folders: create -- buckets ${
                buckets.entries.joinToString { "${it.key.name}=${it.value.size}" }
            }, tracked ${getTrackedIds(account)}, existing folders $existingCount, need $needed new slot(s)"
        )

        val orderedBuckets = ArrayList<Pair<FolderType, List<Long>>>(buckets.size)
        for ((folderType, ids) in buckets) orderedBuckets.add(Pair(folderType, ids))

        createNextFolder(
            queue = ArrayDeque(orderedBuckets),
            account = account,
            done = done,
            pendingIds = pendingIds,
            slotsUsed = slotsUsed,
            result = result,
            fragment = fragment,
            perFolderLimit = perFolderLimit,
            usedIds = usedIds,
        )
    }

    /**
     * Same one-step-per-call chain as updateFolders. Here a folder is adopted if it is the type's
     * tracked folder or an untracked folder with a known title, and is not yet used in this run.
     */
    fun createNextFolder(
        queue: ArrayDeque<Pair<FolderType, List<Long>>>,
        account: Int,
        done: (RequestResult) -> Unit,
        pendingIds: ArrayList<Int>,
        slotsUsed: Ref.IntRef,
        result: LinkedHashMap<Any, Any?>,
        fragment: IndexedFragment,
        perFolderLimit: Int,
        usedIds: HashSet<Int>,
    ) {
        val current = queue.removeFirstOrNull()
        if (current == null) {
            gt.f(account).k(gt.N2)
            done(RequestResult(result, null))
            return
        }
        // A lost activity ends the run early with the result so far and no error.
        if (fragment.getParentActivity() == null) {
            gt.f(account).k(gt.N2)
            done(RequestResult(result, null))
            return
        }

        val type = current.first
        val peers = current.second
        val ids: ArrayList<Long>
        // Example: 250 chats with a limit of 200 writes the first 200 and records title → 200 in
        // result.
        if (peers.size > perFolderLimit) {
            result[type.title()] = perFolderLimit
            ids = ArrayList(peers.subList(0, perFolderLimit))
        } else {
            ids = ArrayList(peers)
        }

        val tracked = loadTrackedMap(account)
        val trackedIds = tracked.values.toSet()
        val variants = getTitleVariants(type)
        val manager = dq.t1(account)
        var folder: ip? = null
        for (candidate in manager.S0) {
            if (candidate == null || candidate.e()) continue
            if ((candidate.a == tracked[type] || candidate.b in variants && candidate.a !in trackedIds) && candidate.a !in usedIds) {
                folder = candidate
                break
            }
        }
        val adopted = folder != null
        d8_2.b(
            "Chitgram folders: ${type.name} -> ${if (adopted) "ADOPT id=${folder!!.a} name='${folder.b}'" else "CREATE new"} (known titles: ${
                variants.joinToString("|")
            })"
        )
        if (folder == null) folder = ip()

        folder.let { f ->
            if (!adopted) {
                f.a = nextFreeFolderId(account, usedIds)
                f.i = ArrayList()
                f.j = LongSparseIntArray()
            }
            usedIds.add(f.a)
            f.b = type.title()
            f.g = 0
            f.m = type.ordinal % 8
            f.h = ids
            pendingIds.add(f.a)
            slotsUsed.element += ids.size

            // The tracked map and snapshot are written before a00.C0 runs, and this snapshot holds
            // only the chats actually written, whereas autoUpdate stores all of them.
            val plan = loadTrackedMap(account)
            plan[type] = f.a
            saveTrackedMap(account, plan)
            val snapshot = loadSnapshot(account)
            snapshot[type] = LinkedHashSet(ids)
            saveSnapshot(account, snapshot)

            FolderIcons.setFolderIcon(f.a, type.iconRes)

            if (ids.isEmpty()) {
                d8_2.b("Chitgram folders: ${type.name} computed an EMPTY peer list -- skipping")
                createNextFolder(queue, account, done, pendingIds, slotsUsed, result, fragment, perFolderLimit, usedIds)
                return
            }

            excludePeers(f, ids)

            a00.C0(
                f, f.g, f.b, f.c, f.n, f.m, f.h, f.i, f.j,
                !adopted, false, true, false, false, fragment,
            ) {
                createNextFolder(queue, account, done, pendingIds, slotsUsed, result, fragment, perFolderLimit, usedIds)
            }
        }
    }

    /** Lowest free folder id, starting at 2. */
    fun nextFreeFolderId(account: Int, claimedIds: HashSet<Int>): Int {
        val taken = dq.t1(account).V0
        var candidate = 2
        // Example: with 2 and 3 present in V0 and 4 claimed, the loop returns 5; checking
        // claimedIds keeps ids picked earlier in the same run from being handed out twice.
        while (taken[candidate] != null || candidate in claimedIds) candidate++
        return candidate
    }

    /**
     * Calls gt.f(account).k(gt.N2) and reports originalIds to done, with the folder-limit message
     * as the error only when overLimit is positive.
     */
    fun finishWithError(
        account: Int,
        overLimit: Int,
        manager: dq,
        done: (RequestResult) -> Any?,
        folderCount: Ref.IntRef,
        peerCount: Ref.IntRef,
        originalIds: LinkedHashMap<Any, Any?>,
    ) {
        gt.f(account).k(gt.N2)
        var error: String? = null
        if (overLimit > 0) {
            var limitMsg = LanguageCode.getMyTitles(400)
            limitMsg = mf.r_2.h(limitMsg, "", getFolderLimit(account).toString())
            limitMsg = mf.r_2.h(limitMsg, "", manager.S0.size.toString())
            error = limitMsg
        }
        done(RequestResult(originalIds, error))
    }

    /**
     * Works through the queue like updateFolders, taking each type's full chat list from newIdMap.
     * Once the queue is empty it deletes each id in pendingIds in turn through sendDeleteFolder,
     * and only then does finishWithError report.
     */
    fun applyFoldersStep(
        queue: ArrayDeque<Pair<FolderType, Boolean>>,
        fragment: IndexedFragment,
        newIdMap: Map<FolderType, List<Long>>,
        slotLimit: Int,
        originalIds: LinkedHashMap<Any, Any?>,
        account: Int,
        manager: dq,
        usedIds: HashSet<Int>,
        folderCount: Ref.IntRef,
        folderIdMap: Map<FolderType, Int>,
        peerCount: Ref.IntRef,
        pendingIds: ArrayList<Pair<FolderType, Int>>,
        overLimit: Int,
        done: (RequestResult) -> Unit,
    ) {
        val current = queue.removeFirstOrNull()
        if (current == null) {
            // Each delete callback restarts with an empty queue and the list minus its first
            // entry, so this branch runs once per pending id.
            val remaining = ArrayDeque(pendingIds)
            val pending = remaining.removeFirstOrNull()
            if (pending == null) {
                finishWithError(account, overLimit, manager, done, folderCount, peerCount, originalIds)
                return
            }
            sendDeleteFolder(fragment, account, pending.second) {
                applyFoldersStep(ArrayDeque(), fragment, newIdMap, slotLimit, originalIds, account, manager, usedIds,
                    folderCount, folderIdMap, peerCount, ArrayList(remaining), overLimit, done)
            }
            return
        }
        if (fragment.getParentActivity() == null) {
            finishWithError(account, overLimit, manager, done, folderCount, peerCount, originalIds)
            return
        }

        val type = current.first
        val addNew = current.second
        val peers = newIdMap[type] ?: emptyList()
        // Cut lists are recorded in originalIds under the type's title with the limit, as in
        // createNextFolder.
        val ids = if (peers.size > slotLimit) {
            originalIds[type.title()] = slotLimit
            ArrayList(peers.subList(0, slotLimit))
        } else {
            ArrayList(peers)
        }
        if (ids.isEmpty()) {
            applyFoldersStep(queue, fragment, newIdMap, slotLimit, originalIds, account, manager, usedIds,
                folderCount, folderIdMap, peerCount, pendingIds, overLimit, done)
            return
        }

        var folder: ip? = null
        val isNew: Boolean
        // Adoption here matches only untracked folders with a known title; folderCount counts
        // adopted and new folders alike.
        if (addNew) {
            val trackedIds = getTrackedIds(account).toSet()
            val variants = getTitleVariants(type)
            for (candidate in manager.S0) {
                if (candidate == null || candidate.e()) continue
                if (candidate.b in variants && candidate.a !in trackedIds && candidate.a !in usedIds) {
                    folder = candidate
                    break
                }
            }
            isNew = folder == null
            if (folder == null) folder = ip()
            folder.let { f ->
                if (isNew) {
                    f.a = nextFreeFolderId(account, usedIds)
                    f.i = ArrayList()
                    f.j = LongSparseIntArray()
                }
                folderCount.element++
            }
        } else {
            // A tracked id that no longer resolves is skipped without touching the stored maps.
            folder = manager.V0[folderIdMap[type] ?: -1]
            if (folder == null) {
                applyFoldersStep(queue, fragment, newIdMap, slotLimit, originalIds, account, manager, usedIds,
                    folderCount, folderIdMap, peerCount, pendingIds, overLimit, done)
                return
            }
            isNew = false
        }

        usedIds.add(folder.a)
        folder.let { f ->
            f.b = type.title()
            f.g = 0
            f.m = type.ordinal % 8
            f.h = ids
            peerCount.element += ids.size

            val idMap = loadTrackedMap(account)
            idMap[type] = f.a
            saveTrackedMap(account, idMap)
            val peersByType = loadSnapshot(account)
            // The stored snapshot gets the whole peers list, including chats cut off by the slot
            // limit.
            peersByType[type] = LinkedHashSet(peers)
            saveSnapshot(account, peersByType)

            FolderIcons.setFolderIcon(f.a, type.iconRes)

            excludePeers(f, ids)

            a00.C0(
                f, f.g, f.b, f.c, f.n, f.m, f.h, f.i, f.j,
                isNew, false, true, false, false, fragment,
            ) {
                applyFoldersStep(queue, fragment, newIdMap, slotLimit, originalIds, account, manager, usedIds,
                    folderCount, folderIdMap, peerCount, pendingIds, overLimit, done)
            }
        }
    }

    /** Deletes the queued folders one after another; ids the server refused stay tracked. */
    fun removeFolders(queue: ArrayDeque<Int>, refused: LinkedHashSet<Int>, account: Int, onDone: () -> Unit, fragment: IndexedFragment) {
        // Recurses from each delete callback, so deletes run one at a time; refused collects ids
        // whose request failed.
        val current = queue.removeFirstOrNull()
        if (current == null) {
            // When every delete succeeds, the id map, snapshot and uid keys are removed together;
            // otherwise only the refused ids stay tracked and the snapshot is kept.
            if (refused.isEmpty()) {
                getPrefs().edit()
                    .remove(getFolderIdsKey(account))
                    .remove(getSnapshotKey(account))
                    .remove(getUidKey(account))
                    .apply()
            } else {
                d8_2.b("Chitgram folders: remove kept ${refused.size} id(s) the server refused: $refused")
                val surviving = loadTrackedMap(account)
                val kept = LinkedHashMap<FolderType, Int>()
                for ((type, id) in surviving) if (id in refused) kept[type] = id
                saveTrackedMap(account, kept)
            }
            gt.f(account).k(gt.N2)
            inProgress[account] = false
            pendingJob?.let { h0_2.g3(it) }
            onDone()
            return
        }
        sendDeleteFolder(fragment, account, current) { removed ->
            if (!removed) refused.add(current)
            removeFolders(queue, refused, account, onDone, fragment)
        }
    }

    fun hasTrackedChats(account: Int): Boolean {
        return getTrackedIds(account).isNotEmpty()
    }

    /** Ids of the folders this feature manages. */
    fun getTrackedIds(account: Int): List<Int> {
        return loadTrackedMap(account).values.toList()
    }

    /**
     * An id missing from manager.V0 counts as already removed: callback gets true and no request
     * is sent.
     */
    fun sendDeleteFolder(fragment: IndexedFragment, account: Int, folderId: Int, callback: (Boolean) -> Any?) {
        val manager = dq.t1(account)
        if (manager.V0[folderId] == null) {
            callback(true)
            return
        }

        // The request carries only the folder id. Its response is handled inside h0_2.g3, where on
        // success the V0 entry for the id is removed from S0 before callback gets whether error
        // was null.
        val request = TLRPC.TL_messages_updateDialogFilter().also { it.id = folderId }
        fragment.getConnectionsManager().sendRequest(request) { _, error ->
            h0_2.g3 {
                if (error == null) manager.S0.remove(manager.V0[folderId])
                callback(error == null)
            }
        }
    }

    fun saveTrackedMap(account: Int, map: LinkedHashMap<FolderType, Int>) {
        // Example: ordinal 0 mapped to folder 5 and ordinal 2 to folder 7 encodes as "0:5,2:7".
        // Each save also stores a20.i(account).n under the uid key, which loadTrackedMap compares
        // against.
        val encoded = map.entries.joinToString(",") { "${it.key.ordinal}:${it.value}" }
        getPrefs().edit()
            .putString(getFolderIdsKey(account), encoded)
            .putLong(getUidKey(account), a20.i(account).n)
            .apply()
    }

    /** Stored folder ids per type; stored data of another user is dropped. */
    fun loadTrackedMap(account: Int): LinkedHashMap<FolderType, Int> {
        val result = LinkedHashMap<FolderType, Int>()
        val currentUid = a20.i(account).n
        // A zero current value yields an empty map and leaves stored data alone.
        if (currentUid == 0L) return result

        val storedUid = getPrefs().getLong(getUidKey(account), 0L)
        // A different non-zero stored value causes the ids, snapshot and uid keys to be wiped and
        // an empty map to be returned.
        if (storedUid != currentUid) {
            if (storedUid != 0L) {
                getPrefs()
                    .edit()
                    .remove(getFolderIdsKey(account))
                    .remove(getSnapshotKey(account))
                    .remove(getUidKey(account))
                    .apply()
                return result
            }

            // With no stored value, an existing id string is claimed by writing the current value
            // and parsing goes on; with no string there is nothing to load.
            val legacyRaw = getPrefs().getString(getFolderIdsKey(account), "")
            if (legacyRaw.isNullOrEmpty()) return result
            getPrefs().edit().putLong(getUidKey(account), currentUid).apply()
        }

        val raw = getPrefs().getString(getFolderIdsKey(account), "")
        // Entries without exactly one ':', with non-numeric parts or with an ordinal outside
        // FolderType.entries are skipped, so one bad entry does not drop the others.
        for (entry in (raw ?: "").split(',')) {
            val parts = entry.split(':')
            if (parts.size != 2) continue
            val ordinal = parts[0].toIntOrNull() ?: continue
            val folderId = parts[1].toIntOrNull() ?: continue
            if (ordinal in FolderType.entries.indices) result[FolderType.entries[ordinal]] = folderId
        }
        return result
    }

    fun saveSnapshot(account: Int, map: LinkedHashMap<FolderType, LinkedHashSet<Long>>) {
        // One group per FolderType in entry order, groups joined by ';' and ids by ','. Position
        // alone identifies the type, so reordering FolderType entries would shift stored groups
        // onto other types.
        val encoded = FolderType.entries.joinToString(";") { type ->
            (map[type] ?: emptySet<Long>()).joinToString(",")
        }
        getPrefs().edit().putString(getSnapshotKey(account), encoded).apply()
    }

    /** Chat ids last written into each folder type. */
    fun loadSnapshot(account: Int): LinkedHashMap<FolderType, LinkedHashSet<Long>> {
        val result = LinkedHashMap<FolderType, LinkedHashSet<Long>>()
        for (type in FolderType.entries) result[type] = LinkedHashSet()
        val raw = getPrefs().getString(getSnapshotKey(account), "") ?: ""
        // Groups beyond the known types and empty groups are skipped, unparsable tokens are
        // dropped, and types absent from the string keep an empty set.
        for ((index, group) in raw.split(';').withIndex()) {
            if (index < 0 || index >= FolderType.entries.size) continue
            if (group.isEmpty()) continue
            val bucket = result[FolderType.entries[index]]!!
            for (token in group.split(',')) {
                val peerId = token.toLongOrNull() ?: continue
                bucket.add(peerId)
            }
        }
        return result
    }

    /** Localized titles by which an existing folder of this type is recognized. */
    fun getTitleVariants(type: FolderType): LinkedHashSet<String> {
        val variants = LinkedHashSet<String>()
        val titleId = type.titleId
        LanguageCode.getMyTitles(titleId)
        val languages = LanguageCode.getTitlesLanguages()
        val langSet = languages.getOrNull(titleId)
        if (langSet != null) {
            // Titles come from the en, uz and ru fields of the entry at titleId; the array goes
            // through we.g_2.b, values for which mf.j_2.o holds are skipped and the rest become
            // strings via mf.j_2.B(12, …). Candidates match only by exact membership in this set.
            for (lang in we.g_2.b(arrayOf(langSet.en, langSet.uz, langSet.ru))) {
                if (mf.j_2.o(lang)) continue
                variants.add(mf.j_2.B(12, "" + lang))
            }
        }
        return variants
    }

    fun getSnapshotKey(account: Int) = "admin_folder_snap_$account"

    fun getPrefs(): SharedPreferences = v0_2.b.getSharedPreferences("", 0)

    fun getFolderIdsKey(account: Int) = "admin_folder_ids_$account"

    fun getUidKey(account: Int) = "admin_folder_uid_$account"

    /**
     * Both this and getFolderLimit pick one of two manager values by a20.i(account).q(): R4 or Q4
     * caps chats per folder here, P4 or O4 caps the folder count there.
     */
    fun getSlotLimit(account: Int): Int {
        val manager = dq.t1(account)
        return if (a20.i(account).q()) {
            manager.R4
        } else {
            manager.Q4
        }
    }

    fun getFolderLimit(account: Int): Int {
        val manager = dq.t1(account)
        return if (a20.i(account).q()) {
            manager.P4
        } else {
            manager.O4
        }
    }

    /** Removes the given peers from the folder's excluded list and drops other non-encrypted pinned entries. */
    fun excludePeers(folder: ip, excluded: ArrayList<Long>) {
        // The given ids are removed from i; in j, each key outside the set for which m5_2.C is
        // false is deleted. Keys are gathered first and deleted after the walk so removals don't
        // shift the indices being read.
        val excludedSet = HashSet(excluded)
        val includes = folder.i
        if (includes != null) includes.removeAll(excludedSet)
        // If j is null the method stops after the i step.
        val excludes = folder.j ?: return
        val idsToRemove = ArrayList<Long>()
        for (i in 0 until excludes.size()) {
            val id = excludes.keyAt(i)
            if (!m5_2.C(id) && id !in excludedSet) {
                idsToRemove.add(id)
            }
        }
        for (id in idsToRemove) excludes.delete(id)
    }
}
