package app.host

/**
 * A view or window that listens for notifications tagged for it: [onTaggedNotification] runs when a
 * notification carries [notificationTag] as its second argument.
 */
interface NotificationHost {
    val notificationTag: Any?

    fun onTaggedNotification()
}
