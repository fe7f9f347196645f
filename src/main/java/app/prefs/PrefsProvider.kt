/*
 * Builds a storage handle when invoked with no arguments. Kind 0 opens private SharedPreferences
 * named by arg, and any other kind returns a File under the app's datastore folder.
 */
package app.prefs

import android.content.Context
import app.common.ValueHolder
import app.functions.Action
import java.io.File
import kotlin.jvm.internal.Lambda

class PrefsProvider(
    val kind: Int,
    val context: Context,
    val arg: Any?,
) : Lambda<Any>(0), Action {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val name = arg as String?
                context.getSharedPreferences(name, Context.MODE_PRIVATE)
            }
            else -> {
                // The name is unwrapped from a ValueHolder. For example, "settings" becomes
                // filesDir/datastore/settings.preferences_pb.
                val name = (arg as ValueHolder).value as String
                val fileName = name + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
        }
    }
}
