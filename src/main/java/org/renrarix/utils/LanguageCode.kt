package org.renrarix.utils

import android.content.DialogInterface
import org.telegram.messenger.ApplicationHolder

/**
 * The app's own title table and the language it is shown in. The first commit keeps the titles
 * behind numbers; each entry's text is its number ("#571") in every language.
 */
object LanguageCode {
    private const val PREF = "db"
    private const val KEY = "app_language"

    /** One past the highest title number the code asks for. */
    private const val TITLE_COUNT = 810

    /** The languages the table holds, in the order a choice dialog lists them. */
    @JvmField
    val languages = listOf(Language("English", "en"), Language("Oʻzbek", "uz"), Language("Русский", "ru"))

    private val titles: List<TitleLanguages> by lazy {
        List(TITLE_COUNT) { TitleLanguages(it, "#$it", "#$it", "#$it") }
    }

    @JvmStatic
    fun getTitlesLanguages(): List<TitleLanguages> = titles

    /** The chosen language's code; English until one is chosen. */
    @JvmStatic
    fun currentLanguage(): String =
        ApplicationHolder.applicationContext?.getSharedPreferences(PREF, 0)?.getString(KEY, null) ?: "en"

    @JvmStatic
    fun getMyTitles(id: Int): String {
        val entry = titles.getOrNull(id) ?: return "#$id"
        return when (currentLanguage()) {
            "uz" -> entry.uz
            "ru" -> entry.ru
            else -> entry.en
        }
    }

    /** Stores the language picked at [which] in the choice dialog and closes the dialog. */
    @JvmStatic
    fun onLanguageSelected(dialog: DialogInterface, which: Int) {
        val language = languages.getOrNull(which)
        if (language != null) {
            ApplicationHolder.applicationContext.getSharedPreferences(PREF, 0).edit()
                .putString(KEY, language.code).apply()
        }
        dialog.dismiss()
    }
}
