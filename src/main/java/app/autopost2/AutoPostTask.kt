package app.autopost2

/** The auto-post task under the name the cloud backup code uses: the same class as [ScheduledMessage]. */
typealias AutoPostTask = ScheduledMessage
