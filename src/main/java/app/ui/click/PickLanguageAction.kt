/*
 * Opens the language dialog for one panel row: kind 0 handles the speak language and any other
 * kind the translation language. The list is rebuilt on every call, and the stored code decides
 * which entry is checked. The title given to the empty-code entry matches the label fallback in
 * LanguagePanel.
 */
package app.ui.click

import callbacks.Action
import org.renrarix.utils.LanguageCode
import org.renrarix.utils.VoiceDictation

class PickLanguageAction(
    val panel: LanguagePanel,
    val kind: Int
) : Action {

    override fun invoke() {
        if (kind == 0) {
            val list = LanguagePanel.buildLanguageList(
                LanguageCode.getMyTitles(312)
            )
            panel.showLanguageDialog(
                LanguageCode.getMyTitles(313),
                list.first as ArrayList<String>,
                list.second as ArrayList<String>,
                VoiceDictation.getSpeakLang(panel.activity),
                LanguagePicked(panel, 0)
            )
        } else {
            val list = LanguagePanel.buildLanguageList(
                LanguageCode.getMyTitles(315)
            )
            panel.showLanguageDialog(
                LanguageCode.getMyTitles(314),
                list.first as ArrayList<String>,
                list.second as ArrayList<String>,
                VoiceDictation.getTranslateLang(panel.activity),
                LanguagePicked(panel, 1)
            )
        }
    }
}
