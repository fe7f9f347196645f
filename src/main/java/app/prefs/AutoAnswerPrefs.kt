package app.prefs

import android.content.Context
import android.content.SharedPreferences
import org.telegram.messenger.ApplicationLoader

/**
 * The auto-answer settings ("auto_answer_active", "auto_answer_text"). They live in the "db"
 * preferences, the file the cloud settings sync reads them from.
 */
object AutoAnswerPrefs {
    @JvmStatic
    val preferences: SharedPreferences
        get() = ApplicationLoader.applicationContext.getSharedPreferences("db", Context.MODE_PRIVATE)

    @JvmStatic
    val editor: SharedPreferences.Editor
        get() = preferences.edit()
}
