package app.autopost

/**
 * The kinds of chats the automatic folders sort the user's own chats into: channels and groups the
 * user created or administers. The ordinal is stored, so the order is fixed.
 */
enum class FolderType {
    CHANNEL_OWNER,
    CHANNEL_ADMIN,
    GROUP_OWNER,
    GROUP_ADMIN,
}
