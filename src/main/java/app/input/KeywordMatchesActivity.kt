/*
 * Shows a list of archived messages that matched keywords, one row per entry with a text preview
 * and a line naming the keyword and chat; tapping a row opens that chat at the message. Callers
 * must assign messages before the list fills, and createView also posts a FragmentCallback on the
 * archive queue.
 */
package app.input

import android.content.Context
import android.os.Bundle
import android.view.View
import app.archive.ArchiveEntry
import app.archive.MessageArchive
import app.callbacks.FragmentCallback
import app.text.DispatchRunnable
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.MessageWrapper
import org.telegram.ui.ArgumentsFactory
import org.telegram.ui.ChatActivity
import org.telegram.ui.Components.ItemListAdapter
import org.telegram.ui.Components.ItemListFragment
import org.telegram.ui.Components.ListItem

class KeywordMatchesActivity : ItemListFragment() {

    /**
     * Rows use their index into this list as their id, which onItemClick maps back to an entry;
     * reading it before assignment throws because it is lateinit.
     */
    lateinit var messages: List<ArchiveEntry>
    var showEmpty: Boolean = false

    override fun getTitle(): CharSequence = LanguageCode.getMyTitles(571)

    override fun createView(context: Context): View {
        val view = super.createView(context)
        this.listView.initialize()
        this.listView.adapter.applyBackground = false
        actionBar.setAdaptiveBackground(this.listView)
        val callback = FragmentCallback(this, 6)
        MessageArchive.archiveQueue.postRunnable(DispatchRunnable(callback, 26))
        return view
    }

    override fun fillItems(items: ArrayList<ListItem>, adapter: ItemListAdapter) {
        // With no entries, a header appears only when showEmpty is true, and no trailing shadow
        // row is added.
        if (messages.isEmpty()) {
            if (showEmpty) {
                items.add(ListItem.asHeader(LanguageCode.getMyTitles(574)))
            }
            return
        }
        messages.forEachIndexed { index, entry ->
            val accountNum = entry.account
            val message = entry.message
            val controller = DialogFilterManager.getInstance(accountNum)
            val from = MessageWrapper.getDialogId(message)
            val chatName: String
            // A negative dialog id denotes a chat looked up by its negated value; otherwise it is
            // a user whose first and last names are joined and trimmed, and an unknown chat or
            // user gives an empty name.
            if (from < 0) {
                chatName = controller.getChat(-from)?.title.orEmpty()
            } else {
                val user = controller.getUser(from)
                chatName = if (user == null) "" else "${user.first_name ?: ""} ${user.last_name ?: ""}".trim()
            }
            // Newlines become spaces so the preview stays on one line, and it is cut to 70
            // characters, so a 100-character message shows only its first 70.
            val text = message.message.orEmpty().replace('\n', ' ').take(70)
            items.add(
                ListItem.asSubtitle(
                    text,
                    ArgumentsFactory.concat(entry.keyword, "\u00bb \u00b7 ", chatName, StringBuilder("\u00ab")),
                    index
                )
            )
        }
        items.add(ListItem.asShadow(null))
    }

    override fun onItemClick(item: ListItem, view: View) {
        // Ids that do not index into the current list are ignored.
        val entry = messages.getOrNull(item.id) ?: return
        val message = entry.message
        val peer = MessageWrapper.getDialogId(message)
        val args = Bundle().apply {
            // Uses the same sign rule as fillItems: peer -5 puts chat_id 5, and peer 7 puts
            // user_id 7.
            putLong(if (peer < 0) "chat_id" else "user_id", if (peer < 0) -peer else peer)
            putInt("message_id", message.id)
        }
        presentFragment(ChatActivity(args))
    }

    override fun onItemLongClick(item: ListItem?, view: View): Boolean = false

}
