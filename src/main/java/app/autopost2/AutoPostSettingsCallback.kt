package app.autopost2

/** What a picker screen of the auto-post settings reports when it closes: the ids chosen on it. */
interface AutoPostSettingsCallback : Function<Unit> {
    fun invoke(ids: MutableList<*>)
}
