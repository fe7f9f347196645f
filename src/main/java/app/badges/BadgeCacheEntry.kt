package app.badges

/** A user's badge: the emoji document shown and when it expires (Unix seconds). */
data class BadgeCacheEntry(val documentId: Long, val expiresAt: Long)
