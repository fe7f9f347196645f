/*
 * Handles the result of an asynchronous load for one account, with the action chosen by kind. Kind
 * 0 restores a preferences backup that is stored as scheduled messages and then publishes it
 * again. Kind 1 refreshes auto-post state and drains its pending queue, and every other kind
 * changes a ScheduledMessage. For kind 0, the messages are parsed into backup parts, and the first
 * complete backup in MessageComparator(3) order is decoded from gzip-compressed Base64 JSON.
 * Per-key timestamps in SettingsStore decide whether the backup or the local prefs win. A merged
 * backup is then either scheduled again, or older backup messages are deleted and
 * SettingsStore.flushPending runs.
 */
package app.media2

import android.util.Base64
import app.autopost2.AutoPostManager
import app.autopost2.AutoPostTasks
import app.autopost2.ScheduledMessage
import app.selnenex.PrefKeys
import app.dispatch.MessageComparator
import app.folders.FolderIcons
import mf.j_2
import org.renrarix.utils.AutoTranslate
import org.renrarix.utils.ChatgramTabs
import org.renrarix.utils.HideTabs
import org.renrarix.utils.MessageReminder
import org.renrarix.utils.OneTimeVoice
import org.renrarix.utils.StoryDownload
import org.renrarix.utils.VoiceDictation
import org.json.JSONArray
import org.json.JSONObject
import org.telegram.messenger.a20
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import we.h
import we.m_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * The instance is used as a one-argument function. The same integer field serves as an account id
 * for kinds 0 and 1, and as a plain value for kinds 2 to 4.
 */
class SettingsSyncTask(
    val accountId: Int,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Every branch casts obj to the type its kind expects, so passing the wrong object for a kind
     * throws ClassCastException. The return value is always Unit.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // A null list means nothing was loaded. In that case the sync is skipped and only
                // flushPending runs, in the else branch at the end.
                val messageList = obj as List<TLRPC.Message>?
                if (messageList != null) {
                    // Records when this account last received its backup messages. The record is
                    // made even if no valid backup is found in them.
                    SettingsStore.cloudPrefs().edit().putLong(
                        PrefKeys.withAccount(
                            "synced_",
                            accountId
                        ), System.currentTimeMillis()
                    ).apply()
                    // Backup header line: #chitgram_settings v1 <timestamp> <part> <total>, followed by the data line
                    val metas = messageList.mapNotNull { msg ->
                        val text = msg.message ?: return@mapNotNull null
                        // The marker may sit on any line, because the caption line comes before it
                        // in messages built further down. The encoded data is taken from the line
                        // right after the marker.
                        val lines = text.split("\n")
                        val markerIndex = lines.indexOfFirst {
                            it.trim().startsWith("#chitgram_settings")
                        }
                        // Messages without a marker line are dropped, so chat text that isn't a
                        // backup is ignored.
                        if (markerIndex < 0) return@mapNotNull null
                        val header = lines[markerIndex].trim().split(" ")
                        // A header needs at least five space-separated fields and the version
                        // "v1". For example, "#chitgram_settings v1 500 2 3" gives timestamp 500,
                        // part 2 and total 3.
                        if (header.size < 5 || header[1] != "v1") return@mapNotNull null
                        val ts = header[2].toLongOrNull() ?: return@mapNotNull null
                        val part = header[3].toIntOrNull() ?: return@mapNotNull null
                        val total = header[4].toIntOrNull() ?: return@mapNotNull null
                        // If no line follows the marker, data is the empty string, and that part
                        // still counts as present.
                        SettingsMessage(
                            timestamp = ts,
                            part = part,
                            total = total,
                            data = lines.getOrNull(markerIndex + 1)?.trim() ?: "",
                            messageId = msg.id,
                            date = msg.date
                        )
                    }

                    // Parts from the same backup share the timestamp written in their header, so
                    // grouping by it rebuilds each backup.
                    val syncedGroup = metas.groupBy { it.timestamp }
                    // firstNotNullOfOrNull returns the first group that is both complete and
                    // decodable. If no group qualifies, snapshot becomes null and the code
                    // continues with empty synced data.
                    syncedGroup.toList().sortedWith(MessageComparator(3)).firstNotNullOfOrNull { (key, value) ->
                        val total = value.first().total
                        // The total comes from the first part in the group. If the same part
                        // number appears twice, the first message with that number is used. A
                        // total of 3 needs parts 1, 2 and 3, and any gap gives a null entry.
                        val syncedMap = (1..total).map { i ->
                            value.firstOrNull { it.part == i }?.data
                        }
                        // Skip backups with missing parts
                        if (total <= 0 || syncedMap.any { it == null }) return@firstNotNullOfOrNull null
                        // The Base64 text itself was split, so parts are joined in part order
                        // before decoding.
                        val encoded = syncedMap.joinToString("")
                        // A decode, gunzip or JSON error in one backup only rejects that group,
                        // and the search moves on to the next one.
                        try {
                            val decoded = Base64.decode(encoded, Base64.NO_WRAP)
                            val json =
                                GZIPInputStream(ByteArrayInputStream(decoded)).use {
                                    String(
                                        it.readBytes(),
                                        Charsets.UTF_8
                                    )
                                }
                            // Each top-level key holds an object with the fields "a" (the
                            // timestamp), "t" (the type tag) and "v" (the value as text).
                            val root = JSONObject(json)
                            val items = HashMap<String, Item>()
                            val keys = root.keys()
                            while (keys.hasNext()) {
                                val k = keys.next()
                                val item = root.getJSONObject(k)
                                items[k] = Item(
                                    timestamp = item.optLong("a"),
                                    type = item.optString("t"),
                                    value = item.optString("v")
                                )
                            }
                            // The triple holds the backup timestamp, the decoded items and the
                            // backup's messages. Later code reads these as first, second and
                            // third.
                            Triple(
                                key,
                                items,
                                value
                            )
                        } catch (_: Exception) {
                            null
                        }
                    }.also { snapshot ->
                        val syncedData: Map<String, Item> = snapshot?.second ?: emptyMap()
                        // times maps full pref keys to the time each value last changed. A synced
                        // item is written only if it is strictly newer than this time.
                        val times = SettingsStore.loadTimes()
                        val applied = ArrayList<String>()
                        val editor = SettingsStore.dbPrefs().edit()
                        for ((key2, item2) in syncedData) {
                            // A synced key made of a cloud prefix plus "@" is rebound to this
                            // account. For example, prefix "p" stored as "p@" becomes "p7" for
                            // account 7. Any other key must be in SYNCED_KEYS or start with an
                            // auto-text prefix, or it is skipped.
                            val targetKey = SettingsStore.CLOUD_PREFIXES.firstOrNull {
                                key2 == "$it@"
                            }?.let {
                                "$it$accountId"
                            } ?: key2.takeIf {
                                SettingsStore.SYNCED_KEYS.contains(it) || SettingsStore.AUTO_TEXT_PREFIXES.any { p ->
                                    it.startsWith(p)
                                }
                            } ?: continue
                            if (item2.timestamp > (times[targetKey] ?: 0L)) {
                                // Once an item wins, its timestamp is recorded and its key is
                                // added to applied even when nothing is written. This covers an
                                // unknown type, or a number that fails to parse and is left out.
                                when (item2.type) {
                                    "b" -> {
                                        // toBoolean gives true only for the text "true", ignoring
                                        // case. Any other text is stored as false.
                                        editor.putBoolean(
                                            targetKey,
                                            item2.value.toBoolean()
                                        )
                                    }

                                    "f" -> {
                                        item2.value.toFloatOrNull()?.let {
                                            editor.putFloat(
                                                targetKey,
                                                it
                                            )
                                        }
                                    }

                                    "i" -> {
                                        item2.value.toIntOrNull()?.let {
                                            editor.putInt(
                                                targetKey,
                                                it
                                            )
                                        }
                                    }

                                    "l" -> {
                                        item2.value.toLongOrNull()?.let {
                                            editor.putLong(
                                                targetKey,
                                                it
                                            )
                                        }
                                    }

                                    "s" -> {
                                        editor.putString(
                                            targetKey,
                                            item2.value
                                        )
                                    }

                                    "set" -> {
                                        // Set values are held as a JSON array string and turned
                                        // back into a string set before they are stored.
                                        val jArray =
                                            JSONArray(item2.value)
                                        editor.putStringSet(
                                            targetKey,
                                            h.B(
                                                (0 until jArray.length()).map { k -> jArray.getString(k) }
                                            ))
                                    }

                                    "x" -> {
                                        // Type "x" marks a key that was deleted on the other side,
                                        // so the local value is removed as well.
                                        editor.remove(targetKey)
                                    }
                                }
                                times.put(
                                    targetKey,
                                    item2.timestamp
                                )
                                applied.add(targetKey)
                            }
                        }
                        if (applied.isNotEmpty()) {
                            // SettingsStore.dirty stays true while the commit runs. The finally
                            // block clears it even if commit throws.
                            SettingsStore.dirty = true
                            try {
                                editor.commit()
                            } finally {
                                SettingsStore.dirty = false
                            }
                        }
                        // Cloud keys that have no recorded time are stamped with the current time.
                        // Without this, the local map would give them timestamp 0, and they could
                        // never be newer than the backup.
                        for (key3 in SettingsStore.dbPrefs().all.keys) {
                            if (SettingsStore.isCloudKey(key3) && !times.containsKey(
                                    key3
                                )
                            ) times.put(
                                key3, System.currentTimeMillis()
                            )
                        }
                        SettingsStore.saveTimes(times)

                        if (applied.isNotEmpty()) {
                            // These modules and the folder icon state are read from prefs again
                            // only when at least one value changed.
                            HideTabs.reloadFromPrefs()
                            StoryDownload.reloadFromPrefs()
                            MessageReminder.reloadFromPrefs()
                            AutoTranslate.reloadFromPrefs()
                            OneTimeVoice.reloadFromPrefs()
                            VoiceDictation.reloadFromPrefs()
                            // The mode and the icon overrides are rebuilt while the overrides
                            // object is locked, so other code that locks it never sees a
                            // half-loaded set of icons.
                            synchronized(FolderIcons.iconOverrides) {
                                FolderIcons.folderIconMode =
                                    FolderIcons.prefs.getBoolean("folder_icon_mode", false)
                                FolderIcons.iconOverrides.clear()
                                FolderIcons.loadFolderIcons()
                            }
                            // Main tabs are rebuilt only when a changed key starts with "tabs_".
                            if (applied.any { it.startsWith("tabs_") }) {
                                ChatgramTabs.applyToMainTabs(0)
                            }
                        }

                        val allPrefs = SettingsStore.dbPrefs().all
                        // Local values keyed for the backup; keys gone from the prefs become removals ("x")
                        val localMap = allPrefs.mapNotNull { (k, v) ->
                            val shortKey = SettingsStore.matchPrefixedKey(
                                accountId,
                                k
                            )
                                ?: return@mapNotNull null
                            // Pref values of any type not listed here are left out of the backup.
                            val typed = when (v) {
                                is Boolean -> Pair("b", v.toString())
                                is Int -> Pair("i", v.toString())
                                is Long -> Pair("l", v.toString())
                                is Float -> Pair("f", v.toString())
                                is String -> Pair("s", v)
                                is Set<*> -> Pair(
                                    "set", JSONArray(
                                        h.r(
                                            v.map { it.toString() }
                                        ) as Collection<*>).toString()
                                )

                                else -> return@mapNotNull null
                            }
                            // Each local value carries its recorded time, or 0 when it has none.
                            shortKey to Item(
                                timestamp = times[k] ?: 0L,
                                type = typed.first,
                                value = typed.second
                            )
                        }.toMap(HashMap()) + times.mapNotNull { (k, v) ->
                            if (allPrefs.containsKey(
                                    k
                                )
                            ) return@mapNotNull null
                            val shortKey = SettingsStore.matchPrefixedKey(
                                accountId,
                                k
                            )
                                ?: return@mapNotNull null
                            // A time entry for a key that is no longer in the prefs becomes an "x"
                            // item. That way the deletion wins on other devices if its time is
                            // newer.
                            shortKey to Item(
                                timestamp = v,
                                type = "x",
                                value = ""
                            )
                        }.toMap(HashMap())

                        // The local side counts as newer if any one item has a later timestamp
                        // than the synced item with the same short key. An item missing from the
                        // backup counts as time 0.
                        val localNewer = localMap.any { (k, v) ->
                            v.timestamp > (syncedData[k]?.timestamp ?: 0L)
                        }
                        val currentTime = ConnectionsManager.getInstance(
                            accountId
                        ).currentTime
                        val syncedMessages = snapshot?.third
                        // This check compares the earliest backup message date with currentTime
                        // plus a fixed offset. With no snapshot, it is false.
                        val premiumExpired = syncedMessages != null &&
                            syncedMessages.minOf { it.date } < currentTime + 17280000

                        if (localNewer || premiumExpired) {
                            // The merge starts from the backup and only replaces entries that are
                            // strictly newer locally, so remote entries that are newer are kept.
                            val updated = HashMap(syncedData)
                            localMap.forEach { (k, v) ->
                                if (v.timestamp > (updated[k]?.timestamp ?: 0L)) updated[k] = v
                            }
                            val premiumCallback = PremiumSyncCallback(
                                accountId,
                                metas,
                                snapshot,
                                0
                            )
                            val json2 = JSONObject()
                            for ((k, v) in updated) {
                                json2.put(
                                    k,
                                    JSONObject()
                                        .put("t", v.type)
                                        .put("v", v.value)
                                        .put("a", v.timestamp))
                            }
                            // All parts of the new backup share this timestamp. That lets the next
                            // run group them together again.
                            val now = System.currentTimeMillis()
                            // Each element of j_2.j's result becomes the data line of one message.
                            // Its size is written into every header as the total.
                            val encoded = j_2.j(
                                Base64.encodeToString(
                                    ByteArrayOutputStream().also {
                                        GZIPOutputStream(it).use { gz ->
                                            gz.write(
                                                json2.toString().toByteArray(
                                                    Charsets.UTF_8
                                                ))
                                        }
                                    }.toByteArray(), Base64.NO_WRAP))
                            // Part numbers start at 1, matching the 1..total check used when
                            // reading the backup back.
                            val messages = encoded.mapIndexed { index, part ->
                                "⚙️ Chitgram · sozlamalar nusxasi — o'chirmang\n#chitgram_settings v1 $now ${index + 1} ${encoded.size}\n$part"
                            }
                            // The messages are scheduled at a fixed offset from the server's
                            // current time. The callback receives the old metas and snapshot so it
                            // can act on the previous backup once sending finishes.
                            ScheduledMessages.sendMessagesInOrder(
                                accountId,
                                ConnectionsManager.getInstance(
                                    accountId
                                ).currentTime + 31104000,
                                a20.i(accountId).n,
                                premiumCallback,
                                messages,
                                kotlin.jvm.internal.Ref.IntRef()
                            )
                        } else {
                            // Only messages from backups older than the one just applied are
                            // deleted. With no snapshot, the list is empty.
                            val syncedIds =
                                metas.filter {
                                    snapshot != null && it.timestamp < snapshot.first
                                }.map { it.messageId }
                            ScheduledMessages.deleteScheduledMessages(
                                accountId, ArrayList(syncedIds)
                            )
                            SettingsStore.flushPending()
                        }
                    }
                } else {
                    SettingsStore.flushPending()
                }
            }

            // The payload for this kind is an optional message list. The loaded flag is reset and
            // the pending queue drained even when the list is null.
            1 -> {
                val autoPost = obj as List<TLRPC.Message>?
                autoPost?.let {
                    AutoPostManager.refreshChats(
                        accountId,
                        it
                    )
                }
                AutoPostManager.loaded = false
                val pending = AutoPostManager.pendingMessages
                // The queue is copied and cleared before the actions run. Actions that queue more
                // work then add to a fresh list, not to the one being iterated.
                val queued = ArrayList(pending)
                pending.clear()
                queued.forEach { it.invoke() }
                AutoPostTasks.refreshSentCounts(accountId)
            }

            2 -> {
                val sm = obj as ScheduledMessage
                // For this kind, the constructor's integer is used as the value, not as an account
                // id.
                sm.retryDelay = accountId
            }

            3 -> {
                val sm2 = obj as ScheduledMessage
                // The integer is added to the message's callback list, and then the list is passed
                // to m_2.f.
                sm2.callbacks.add(accountId)
                m_2.f(sm2.callbacks)
            }

            else -> {
                // Every kind above 3, and any negative kind, ends here and removes the integer
                // from the callback list.
                val sm3 = obj as ScheduledMessage
                sm3.callbacks.remove(accountId)
            }
        }
        return Unit
    }
}
