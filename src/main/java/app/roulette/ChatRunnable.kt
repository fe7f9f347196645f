/*
 * Runs one of two UI actions on the roulette fragment, chosen by kind. Kind 0 scrolls the chat to
 * the end. Any other value opens a dialog that lists report reasons, where the chosen item goes to
 * OptionClickListener.
 */
package app.roulette

import org.renrarix.utils.LanguageCode
import org.telegram.ui.ActionBar.AlertDialog
import we.g_2

class ChatRunnable(val chat: VideoRouletteFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                chat.chatScroll.scrollTo(0, chat.chatList.height)
            }
            else -> {
                // Without a parent activity there is nowhere to show the dialog, so the action
                // returns without doing anything.
                val parent = chat.parentActivity ?: return
                val reasons = g_2.b(
                    arrayOf("nudity", "sexual", "minor", "abuse", "spam", "scam", "silence", "other")
                )
                val titles = reasons.map { reason ->
                    if (reason == "nudity") LanguageCode.getMyTitles(802) else NameGenerator.reportReasonTitle(reason)
                }
                val sheetBuilder = AlertDialog.Builder(parent)
                sheetBuilder.alertDialog.title = LanguageCode.getMyTitles(744)
                // The listener gets the same reasons list that produced the titles, so the index
                // of a tapped title points to its reason.
                sheetBuilder.setItems(titles.toTypedArray(), OptionClickListener(chat, reasons))
                sheetBuilder.setNegativeButton(LanguageCode.getMyTitles(706), null)
                sheetBuilder.show()
            }
        }
    }
}
