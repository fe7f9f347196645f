package app.async2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates [Handler]s whose messages are asynchronous.
 */
abstract class HandlerFactory {
    companion object {
        @Volatile private var choreographer: Choreographer? = null
        /**
         * Holder of the main thread handler, or null if it could not be created.
         */
        private val mainThreadHandler: HandlerHolder? = run {
            // Any reflection or construction failure leaves the holder null instead of failing
            // class initialization.
            val result = kotlin.runCatching {
                HandlerHolder(
                        createHandler(Looper.getMainLooper()),
                        false
                )
            }
            result.getOrNull()
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= 28) {
                // Public factory for asynchronous handlers on API 28+.
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                // The method is static, so the receiver is null. On API 28+ there is no fallback:
                // a missing method or failed invoke throws to the caller.
                method.invoke(null, looper) as Handler
            } else {
                // Hidden constructor (looper, callback, async); falls back to a plain handler if it is missing.
                val ctor = try {
                    Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                } catch (notfound: NoSuchMethodException) {

                    // Returns from createHandler itself, so this handler's messages are not
                    // asynchronous.
                    return Handler(looper)
                }
                ctor.newInstance(looper, null, true)
            }
        }
    }
}
