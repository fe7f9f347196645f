package app.util

/**
 * Throwable.addSuppressed rejects self-suppression, hence the identity check. When ef.a_2.a is
 * below 19, the call goes through df.a_2.a instead.
 */
object Throwables {

    @JvmStatic
    fun addSuppressedSafely(primary: Throwable, suppressed: Throwable) {
        if (primary === suppressed) return
        val currentSdk = ef.a_2.a
        if (currentSdk != null && currentSdk < 19) {
            df.a_2.a?.invoke(primary, suppressed)
        } else {
            primary.addSuppressed(suppressed)
        }
    }
}
