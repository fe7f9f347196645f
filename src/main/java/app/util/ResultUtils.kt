package app.util

import ve.f_2

/**
 * Unwraps result values: an f_2 rethrows its stored Throwable, anything else passes silently.
 */
object ResultUtils {

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is f_2) throw (result as f_2).a
    }

    @JvmStatic
    fun failure(t: Throwable): f_2 = f_2(t)
}
