package app.autopost2

import org.telegram.tgnet.TLObject

/**
 * One request waiting in [RequestQueue.queue]. [taskId] is the auto-post task that built it (0 for
 * other requests) and [fromTask] tells such sends apart, so that a task's queued sends can be dropped.
 */
class QueuedRequest(
    @JvmField val accountId: Int,
    @JvmField val request: TLObject,
    @JvmField val taskId: Long,
    @JvmField val fromTask: Boolean,
    @JvmField val callback: Function2<Any?, Any?, Any?>?,
)
