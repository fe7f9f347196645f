package app.callback

/** Receives one result (a resolved chat, a phone check's answer), or null when there is none. */
fun interface ResultCallback2 {
    fun invoke(result: Any?)
}
