/*
 * Lets the user check up to limit target dialogs (the account's own Saved Messages plus cached
 * group and channel chats that pass the posting checks) and hands the selection back when the
 * screen closes. fillItems builds dialogIds once and shows each entry checked from selectedIds.
 * onClick maps an item back to its dialog through its 100 + index id and toggles that dialog in
 * selectedIds.
 */
package app.autopost2

import android.view.View
import app.text.DispatchRunnable
import com.chatgram.messenger.R
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AccountController
import org.telegram.messenger.ChatChecks
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.LocaleController
import org.telegram.messenger.UserNames
import org.telegram.tgnet.TLRPC
import org.telegram.ui.Components.BulletinFactory
import org.telegram.ui.Components.ListAdapter
import org.telegram.ui.Components.ListFragment
import org.telegram.ui.Components.ListItem

class DialogPicker(
    selectedIds: ArrayList<Long>,
    private val limit: Int,
    private val onSelected: AutoPostSettingsCallback
) : ListFragment() {

    /**
     * This is a copy, so repeated ids collapse and the caller's list stays untouched; toMutableSet
     * keeps insertion order, so earlier picks stay first in the returned list.
     */
    private val selectedIds: MutableSet<Long> = selectedIds.toMutableSet()
    private val dialogIds = ArrayList<Long>()

    override fun fillItems(items: ArrayList<ListItem>, adapter: ListAdapter) {
        // The list is filled only once: the own user id is always added first, so later refreshes
        // find it non-empty and reuse it.
        if (dialogIds.isEmpty()) {
            val u = DialogFilterManager.getInstance(currentAccount)
            dialogIds.add(AccountController.getInstance(currentAccount).clientUserId)
            u.allDialogs
                .map { it.id }
                .filter { it < 0 }
                .forEach { chatId ->
                    val peer = u.getChat(-chatId)
                    // A broadcast channel (not a megagroup) needs hasRights(5, peer), any other
                    // chat needs canWrite, and restricted chats or chats missing from the cache
                    // are left out.
                    if (peer != null &&
                        (if (ChatChecks.isChannel(peer) && !peer.megagroup) ChatChecks.hasRights(5, peer)
                        else ChatChecks.canWrite(peer)
                                ) && !ChatChecks.isRestricted(peer)
                    ) {
                        dialogIds.add(chatId)
                    }
                }
        }
        val L = LanguageCode
        items.add(ListItem.header("${L.getMyTitles(471)} · ${selectedIds.size}/$limit"))
        dialogIds.forEachIndexed { i, dialogId ->
            val u = DialogFilterManager.getInstance(currentAccount)
            val name = if (dialogId < 0) {
                val chat = u.getChat(-dialogId)
                (chat?.title ?: dialogId.toString())
            } else if (dialogId == AccountController.getInstance(currentAccount).clientUserId) {
                LocaleController.getString(R.string.SavedMessages, null)
            } else {
                u.getUser(dialogId)?.let { UserNames.getUserName(it) } ?: dialogId.toString()
            }
            // The id is 100 + i, so the third entry gets 102, which onClick turns back into index
            // 2.
            items.add(ListItem.item(100 + i, name).also { it.setChecked(dialogId in selectedIds) })
        }

        items.add(ListItem.divider(null))
    }

    override fun getTitle(): CharSequence {
        return LanguageCode.getMyTitles(487)
    }

    override fun onClick(item: ListItem, view: View) {
        val dialogId = item.id - 100
        if (dialogId < 0) return

        // Items with ids below 100 are not dialogs, and an index past the end of dialogIds is
        // ignored too.
        val chatId = dialogIds.getOrNull(dialogId) ?: return
        if (chatId in selectedIds) {
            selectedIds.remove(chatId)
        } else {
            // Removing always works, but adding stops at limit: with limit 3 and three picks, a
            // fourth tap only shows the bulletin.
            if (selectedIds.size >= limit) {
                BulletinFactory.of(this).createWithAction(
                    R.raw.star_premium_2,
                    LanguageCode.getMyTitles(489),
                    LocaleController.getString(R.string.Open, null),
                    DispatchRunnable(this, 28)
                ).show()
                return
            }
            selectedIds.add(chatId)
        }
        listView?.adapter?.update(true)
    }

    override fun onLongClick(item: ListItem, view: View): Boolean {
        return false
    }

    override fun onFragmentDestroy() {
        // The selection is passed as a new list before the fragment is torn down.
        onSelected.invoke(selectedIds.toMutableList())
        super.onFragmentDestroy()
    }
}
