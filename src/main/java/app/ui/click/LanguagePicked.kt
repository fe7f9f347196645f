/*
 * Saves the code chosen in the language dialog, as the speak language for kind 0 and the
 * translation language otherwise, then refreshes the matching panel label.
 */
package app.ui.click

import callbacks.ResultCallback2
import org.renrarix.utils.VoiceDictation

class LanguagePicked(
    val panel: LanguagePanel,
    val kind: Int
) : ResultCallback2 {

    override fun invoke(result: Any?) {
        val code = result as String
        if (kind == 0) {
            VoiceDictation.setSpeakLang(panel.activity, code)
            panel.updateSpeakLabel()
        } else {
            VoiceDictation.setTranslateLang(panel.activity, code)
            panel.updateTranslateLabel()
        }
    }
}
