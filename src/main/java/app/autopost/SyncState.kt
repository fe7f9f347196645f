package app.autopost

/** A snapshot of the cloud sync, delivered to the waiting callback. */
class SyncSnapshotHolder

/** Per account: a snapshot fetch is running. */
@JvmField
val fetchedMessages = BooleanArray(org.telegram.messenger.UserConfig.MAX_ACCOUNT_COUNT)

/** The pending time-out of the running snapshot fetch. */
@JvmField
var sessionLoader: Runnable? = null
