package app.autopost2

/**
 * What the pickers opened from [ScheduleFragment] hand back; [kind] selects the use: 0 the chosen
 * source messages, 1 the interval in minutes, 2 a time of day in minutes, 3 the chosen targets.
 */
class PremiumClickListener(private val fragment: ScheduleFragment, private val kind: Int) : AutoPostSettingsCallback {

    override fun invoke(ids: MutableList<*>) {
        when (kind) {
            0 -> fragment.commitChange(true) { fragment.applySelectedMessages(ids.map { it as Int }, it) }
            else -> fragment.commitChange(true) { t -> t.targets.clear(); ids.forEach { t.targets.add(it as Long) } }
        }
    }

    fun invoke(minutes: Int) {
        when (kind) {
            1 -> fragment.commitChange(true) { it.interval = minutes }
            else -> fragment.addTimeSlot(minutes)
        }
    }
}
