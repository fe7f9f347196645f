package app.autopost

import com.chatgram.messenger.R
import org.renrarix.utils.LanguageCode

/**
 * The kinds of chats the automatic folders sort the user's own chats into: channels and groups the
 * user created or administers. The ordinal is stored, so the order is fixed. [titleId] is the
 * folder's title in the app's title table, [iconRes] its folder icon.
 */
enum class FolderType(@JvmField val titleId: Int, @JvmField val iconRes: Int) {
    CHANNEL_OWNER(395, R.drawable.msg_channel),
    CHANNEL_ADMIN(396, R.drawable.msg_folders_channels),
    GROUP_OWNER(397, R.drawable.msg_groups),
    GROUP_ADMIN(398, R.drawable.msg_folders_groups);

    /** The folder title; the server keeps at most 12 characters. */
    fun title(): String = LanguageCode.getMyTitles(titleId).take(12)
}
