package org.renrarix.utils

import org.telegram.messenger.ApplicationLoader

/**
 * While on, APK files sent by other users are not opened. Kept under "apk_shield" in the "db"
 * preferences; on until it is turned off.
 */
object ApkShield {
    private const val KEY = "apk_shield"

    @JvmStatic
    fun isEnabled(): Boolean =
        ApplicationLoader.applicationContext.getSharedPreferences("db", 0).getBoolean(KEY, true)
}
