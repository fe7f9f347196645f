package app.outline

import app.autopost2.ScheduledMessage
import app.callbacks.ResultCallback2

/**
 * The auto-post task editor's small functions; [kind] selects one. Kinds 3-7 change a task
 * (enabled switch, distribution mode, schedule mode); kinds 8-13 give a picker's text for a value.
 */
class OutlineProvider(private val kind: Int) : ResultCallback2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> (p1 as ScheduledMessage).let { it.enabled = !it.enabled }
            4 -> (p1 as ScheduledMessage).mode = 0
            5 -> (p1 as ScheduledMessage).mode = 1
            6 -> (p1 as ScheduledMessage).scheduleMode = 0
            7 -> (p1 as ScheduledMessage).scheduleMode = 1
            // Hours of day of the start and end pickers
            9, 13 -> return String.format("%02d:00", p1 as Int)
            // The interval's minutes picker steps by 5
            12 -> return String.format("%02d", (p1 as Int) * 5)
            // Hours and minutes
            else -> return String.format("%02d", p1 as Int)
        }
        return Unit
    }
}
