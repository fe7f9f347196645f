/*
 * Passes deletion of a named preferences file to the Context and returns its boolean result.
 */
package app.prefs

import android.content.Context

object PrefsUtils {

    fun deleteSharedPreferences(context: Context, name: String): Boolean {
        return context.deleteSharedPreferences(name)
    }
}
