/*
 * Keeps a map of per-folder icon overrides and mirrors it in the "folder_icons" preference. Each
 * entry is stored as "folderId:entryName", and entries are separated by ';'. The init block reads
 * the mode flag and loads the stored overrides. Each setFolderIcon call changes one entry and
 * rewrites the whole string. Entry names are turned back into icon ids through a lazily built
 * lookup over folderIconIds. getFolderIconRes gives a folder's default icon from its filter flags.
 */
package app.folders

import android.content.Context
import android.content.SharedPreferences
import com.chatgram.messenger.R
import org.telegram.messenger.ApplicationHolder
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.FolderFilter

object FolderIcons {
	/** Icons a folder can be given; any other id clears the folder's icon. */
	@JvmField val folderIconIds = intArrayOf(
		R.drawable.msg_folders, R.drawable.msg_folders_private, R.drawable.msg_contacts,
		R.drawable.msg_folders_groups, R.drawable.msg_groups, R.drawable.msg_folders_channels,
		R.drawable.msg_channel, R.drawable.msg_folders_bots, R.drawable.msg_bots,
		R.drawable.msg_folders_read, R.drawable.msg_folders_muted, R.drawable.msg_mute,
		R.drawable.msg_folders_archive, R.drawable.msg_folders_requests, R.drawable.msg_fave,
		R.drawable.msg_saved, R.drawable.msg_home, R.drawable.msg_calls, R.drawable.msg_video,
		R.drawable.msg_photos, R.drawable.msg_location, R.drawable.msg_link2,
		R.drawable.msg_secret, R.drawable.msg_edit,
	)

	/** Loaded from the "folder_icon_mode" preference. */
	@Volatile @JvmField var folderIconMode = false

	@JvmField val context: Context = ApplicationHolder.applicationContext
	@JvmField val prefs: SharedPreferences = context.getSharedPreferences("db", Context.MODE_PRIVATE)
	/**
	 * Maps folder id to icon resource id; it must be declared before the init block, because
	 * loading writes into it.
	 */
	@JvmField val iconOverrides = HashMap<Int, Int>()

	/** Icon resource ids by their resource entry names, as stored in the preferences. */
	@JvmField val resourceIdsByName = lazy {
		val map = HashMap<String, Int>()
		for (id in folderIconIds) {
			// Resource entry names are stored rather than the numeric ids, and this map turns a
			// stored name back into its id.
			map[context.resources.getResourceEntryName(id)] = id
		}
		map
	}

	init {
		folderIconMode = prefs.getBoolean("folder_icon_mode", false)
		loadFolderIcons()
	}

	/** The default (built-in) icon for a folder's filter, by flags. */
	@JvmStatic
	fun getFolderIconRes(dialogFilter: FolderFilter?): Int {
		if (dialogFilter == null || dialogFilter.isDefault()) return R.drawable.msg_folders
		// Only an exact masked value picks a special icon. For example, 3 gives the private icon,
		// while 5 or any other unlisted mix falls back to msg_folders.
		return when (dialogFilter.flags and DialogFilterManager.ALL_CHATS_FLAGS) {
			1 -> R.drawable.msg_contacts
			3 -> R.drawable.msg_folders_private
			4 -> R.drawable.msg_folders_groups
			8 -> R.drawable.msg_folders_channels
			16 -> R.drawable.msg_folders_bots
			else -> R.drawable.msg_folders
		}
	}

	@JvmStatic
	fun setFolderIcon(folderId: Int, resId: Int) {
		val valid = folderIconIds.any { it == resId }
		if (valid) {
			iconOverrides[folderId] = resId
		} else {
			iconOverrides.remove(folderId)
		}
		// The full map is serialised on every change, in HashMap iteration order. For example,
		// {5→msg_home, 7→msg_bots} gives "5:msg_home;7:msg_bots".
		val builder = StringBuilder()
		for ((fid, rid) in iconOverrides) {
			if (builder.length > 0) builder.append(';')
			builder.append(fid)
				.append(':')
				.append(context.resources.getResourceEntryName(rid))
		}
		prefs.edit().putString("folder_icons", builder.toString()).apply()
	}

	@JvmStatic
	fun loadFolderIcons() {
		val value = prefs.getString("folder_icons", "") ?: ""
		// An empty or absent preference leaves the current overrides as they are.
		if (value.isEmpty()) return
		for (part in value.split(";")) {
			val pair = part.split(":")
			// Malformed parts are skipped. So are parts whose id is not an integer or whose name
			// is not in folderIconIds.
			if (pair.size != 2) continue
			val fid = pair[0].toIntOrNull()
			val rid = resourceIdsByName.value[pair[1]]
			// Loading only adds or overwrites entries and never clears ones already in the map.
			if (fid != null && rid != null) iconOverrides[fid] = rid
		}
	}
}
