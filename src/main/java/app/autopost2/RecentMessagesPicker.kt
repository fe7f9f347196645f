/*
 * Shows up to 60 recent messages of the account's own chat and lets the user check at most five of
 * them, returning their message ids when the screen closes. createView sends a history request,
 * and onMessagesLoaded stores the usable messages, clears loading and refreshes the list. Until
 * then fillItems shows placeholder rows. It shows an empty notice when nothing usable came back,
 * and otherwise one labelled row per message.
 */
package app.autopost2

import android.content.Context
import android.view.View
import app.ui.ComposeResponseHandler
import com.chatgram.messenger.R
import helpers.UiHelpers
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AccountController
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.MessageWrapper
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC
import org.telegram.ui.Components.BulletinFactory
import org.telegram.ui.Components.ListAdapter
import org.telegram.ui.Components.ListFragment
import org.telegram.ui.Components.ListItem

class RecentMessagesPicker(
    selectedIds: ArrayList<Int>,
    private val callback: AutoPostSettingsCallback
) : ListFragment() {

    private val selectedIds: MutableSet<Int> = selectedIds.toMutableSet()
    private val messages = ArrayList<TLRPC.Message>()
    /**
     * This stays true until onMessagesLoaded runs, whatever response it receives.
     */
    private var loading = true

    override fun fillItems(items: ArrayList<ListItem>, adapter: ListAdapter) {
        val L = LanguageCode
        items.add(ListItem.header(L.getMyTitles(466)))

        if (loading) {
            items.add(ListItem.radio(1, 1))
            items.add(ListItem.radio(2, 1))
            items.add(ListItem.radio(3, 1))
            return
        }

        // This is also reached when the response was not a messages_Messages, because messages
        // then stays empty.
        if (messages.isEmpty()) {
            items.add(ListItem.divider(L.getMyTitles(496)))
            return
        }

        // Item ids start at 100; the index into messages is id - 100.
        messages.forEachIndexed { i, msg ->
            val text = msg.message?.trim().orEmpty()
            val mediaLabel = when (val media = msg.media) {
                is TLRPC.TL_messageMediaPhoto -> L.getMyTitles(497)
                is TLRPC.TL_messageMediaDocument -> {
                    if (MessageWrapper.isVoiceDocument(media.document)) L.getMyTitles(498)
                    else L.getMyTitles(499)
                }
                // No media, empty media and web page previews get no media label, so such messages
                // are described by their text alone.
                null, is TLRPC.TL_messageMediaEmpty, is TLRPC.TL_messageMediaWebPage -> null
                else -> L.getMyTitles(500)
            }
            // Media with text keeps 50 characters of the text, and text alone keeps 60. A
            // captioned photo reads as the photo label, a dot and the caption, and a message with
            // neither falls back to the same string as unknown media.
            val label = when {
                mediaLabel != null && text.isNotEmpty() ->
                    "$mediaLabel · ${text.take(50)}"
                mediaLabel != null -> mediaLabel
                text.isNotEmpty() -> text.take(60)
                else -> L.getMyTitles(500)
            }
            val item = ListItem.item(100 + i, label)
            item.setChecked(msg.id in selectedIds)
            items.add(item)
        }
        items.add(ListItem.divider(L.getMyTitles(496)))
    }

    override fun createView(context: Context): View {
        val view = super.createView(context)

        val clientUserId = AccountController.getInstance(currentAccount).clientUserId
        val u = DialogFilterManager.getInstance(currentAccount)
        // The request asks for the history of the account's own user, capped at 60 messages.
        val req = TLRPC.TL_messages_getHistory().apply {
            peer = u.getInputPeer(clientUserId)
            limit = 60
        }
        val cm = ConnectionsManager.getInstance(currentAccount)
        cm.sendRequest(req, ComposeResponseHandler(this, 27))

        return view
    }

    override fun getTitle(): CharSequence {
        return LanguageCode.getMyTitles(495)
    }

    override fun onClick(item: ListItem, view: View) {
        val adapterId = item.id
        if (adapterId < 100) return

        val msg = messages.getOrNull(adapterId - 100) ?: return
        val msgId = msg.id
        if (msgId in selectedIds) {
            selectedIds.remove(msgId)
        } else {
            // At most five messages can be picked; unchecking is never blocked.
            if (selectedIds.size >= 5) {
                UiHelpers.showBulletin(null, R.string.LimitReached, BulletinFactory.of(this), null)
                return
            }
            selectedIds.add(msgId)
        }
        listView?.adapter?.update(true)
    }

    override fun onLongClick(item: ListItem, view: View): Boolean {
        return false
    }

    override fun onFragmentDestroy() {
        callback.invoke(selectedIds.toMutableList())
        super.onFragmentDestroy()
    }

    companion object {
        @JvmStatic
        fun onMessagesLoaded(
            mP: RecentMessagesPicker,
            response: TLObject?
        ) {
            // This is cleared even for an error or an unexpected response, so the placeholders
            // give way to the list or the empty notice.
            mP.loading = false
            if (response is TLRPC.messages_Messages) {
                // Users and chats from the reply go into the cache together with the messages.
                DialogFilterManager.getInstance(mP.currentAccount).putUsers(response.users, false)
                DialogFilterManager.getInstance(mP.currentAccount).putChats(response.chats, false)
                mP.messages.clear()
                // Service messages and non-positive ids are dropped; the rest keep the reply's
                // order.
                response.messages
                    .filter { it !is TLRPC.TL_messageService && it.id > 0 }
                    .forEach { msg ->
                        mP.messages.add(msg)
                    }
            }
            // The reply can arrive after the view is gone or before an adapter exists; then only
            // the data is kept.
            if (mP.fragmentView == null || mP.listView?.adapter == null) {
                return
            }
            mP.listView?.adapter?.update(true)
        }
    }
}
