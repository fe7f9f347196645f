/*
 * Looks up Throwable's public addSuppressed(Throwable) method once by reflection, on first use of
 * the object, and exposes it as a field that stays null when the runtime has no such method.
 */
package app.errors

import java.lang.reflect.Method

object SuppressedExceptions {

    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        var found: Method? = null
        for (method in methods) {
            if (method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java) {
                found = method
                break
            }
        }
        addSuppressedMethod = found
        // The getSuppressed lookup result is not kept.
        for (method in methods) {
            if (method.name == "getSuppressed") {
                break
            }
        }
    }

}
