package org.renrarix.utils

import org.telegram.messenger.ApplicationHolder

/**
 * Whether the main tabs are hidden: "hide_tabs" in the "db" preferences, one of the settings the
 * cloud sync carries.
 */
object HideTabs {
    @JvmField
    @Volatile
    var enabled = false

    // Reads the setting again, after a restored backup changed it.
    @JvmStatic
    fun reloadFromPrefs() {
        enabled = ApplicationHolder.applicationContext.getSharedPreferences("db", 0).getBoolean("hide_tabs", false)
    }
}
