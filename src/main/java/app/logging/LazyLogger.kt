/*
 * Holds a lazily computed value in cachedLogger: either a java.util.logging Logger named by
 * loggerName, or an IntArray loaded from an IntArraySource. The Logger getters use double-checked
 * locking, with a volatile read first and then a second check inside synchronized before creating
 * the Logger. Each getter casts lock and loggerName to a specific type, so the constructor used
 * decides which getter can be called.
 */
package app.logging

import com.google.android.gms.internal.play_billing.n_2
import hf.l_2
import java.util.logging.Logger
import nf.CancelListener
import org.telegram.ui.Components.ChatLayoutHolder

class LazyLogger {

    @Volatile
    var cachedLogger: Any? = null
    val lock: Any
    val loggerName: Any?

    constructor(type: Class<*>, mode: Int) {
        when (mode) {
            3 -> {
                lock = Any()
                loggerName = type.name
            }
            else -> {
                // Modes other than 3 store an n_2 as the lock, which is the type getLoggerLocked
                // casts lock to.
                lock = n_2()
                loggerName = type.name
            }
        }
    }

    constructor(name: String, layoutHolder: ChatLayoutHolder?, callback: l_2?, listener: CancelListener?) {
        lock = name
        loggerName = name
    }

    constructor(values: IntArray, source: IntArraySource?) {
        lock = values
        loggerName = source
    }

    fun getLogger(): Logger {
        val cached = cachedLogger as Logger?
        if (cached != null) return cached

        return synchronized(lock) {
            val checked = cachedLogger as Logger?
            if (checked != null) {
                checked
            } else {
                val logger = Logger.getLogger(loggerName as String)
                cachedLogger = logger
                logger
            }
        }
    }

    @Synchronized
    fun getValues(): IntArray {
        // The array is loaded once; this method locks on the instance itself rather than on lock.
        if ((cachedLogger as IntArray?) == null) {
            cachedLogger = (loggerName as IntArraySource).load(this)
        }
        return cachedLogger as IntArray
    }

    fun getLoggerLocked(): Logger {
        val cached = cachedLogger as Logger?
        if (cached != null) return cached

        return synchronized(lock as n_2) {
            val checked = cachedLogger as Logger?
            if (checked != null) {
                checked
            } else {
                val logger = Logger.getLogger(loggerName as String)
                cachedLogger = logger
                logger
            }
        }
    }

}
