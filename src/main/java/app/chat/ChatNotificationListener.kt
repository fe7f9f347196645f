/*
 * Routes notifications by the mode fixed at construction: mode 0 refreshes visible list cells
 * whose message matches MediaController.B().x0, mode 1 keeps a ChatPreviewSheet's preview list,
 * empty state and subtitle in step with loads and updates, and any other mode forwards a tagged
 * notification to a NotificationHost. The listener keeps no state of its own and writes into the
 * sheet's previewMessages, seenMessageIds and loading flags. The first load for the sheet replaces
 * the list, and every later load appends to it. seenMessageIds is shared across loads, so an id
 * already taken is dropped from every later page.
 */
package app.chat

import app.dispatch.MessageComparator as o_2
import androidx.recyclerview.widget.LinearLayoutManager as q0
import android.view.KeyEvent
import android.view.View
import app.host.NotificationHost
import we.m_2
import org.telegram.messenger.MediaController
import org.telegram.messenger.bt
import org.telegram.messenger.dq
import org.telegram.messenger.gc_2
import org.telegram.messenger.qj_2
import org.telegram.messenger.zi_2
import org.telegram.tgnet.TLRPC
import org.telegram.ui.Cells.q1_2

/**
 * Notification listener for a [ChatPreviewSheet] (modes 0 and 1) or a [NotificationHost] (any other mode).
 */
class ChatNotificationListener(val target: KeyEvent.Callback, val mode: Int) : bt {

    /**
     * target is cast without a check, so modes 0 and 1 need a ChatPreviewSheet and any other mode
     * needs a NotificationHost, or a ClassCastException is thrown.
     */
    override fun didReceivedNotification(id: Int, account: Int, vararg args: Any?) {

        when (mode) {
            0 -> {
                val chat = target as ChatPreviewSheet
                if (id == 148 || id == 150 || id == 152) {
                    val messageId = (args[0] as Number).toInt()
                    // Nothing happens unless MediaController.B().x0 exists and its f1() equals the
                    // notified id; each matching visible cell then copies c0 and h0 from it before
                    // N3 and invalidate.
                    val playingMessage: qj_2? = MediaController.B().x0
                    if (playingMessage != null && playingMessage.f1() == messageId) {
                        val visibleChildCount: Int = chat.listView.childCount
                        for (a in 0 until visibleChildCount) {
                            val view: View = chat.listView.getChildAt(a)
                            if (view is q1_2) {
                                val cell: q1_2 = view
                                val messageObject: qj_2? = cell.getMessageObject()
                                if (messageObject != null && messageObject.f1() == messageId) {
                                    cell.getMessageObject().c0 = playingMessage.c0
                                    cell.getMessageObject().h0 = playingMessage.h0
                                    cell.N3(false, true, false)
                                    cell.invalidate()
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                val chat = target as ChatPreviewSheet
                val dialogId = chat.dialogId
                if (id == 14) {
                    // args[10] is compared with classGuid so that only loads requested under this
                    // sheet's guid are taken; args[2] holds the messages and args[9] the end flag.
                    val guid = args[10] as Int
                    val messages = chat.previewMessages
                    val messageIds = chat.seenMessageIds
                    if (guid == chat.classGuid) {
                        @Suppress("UNCHECKED_CAST")
                        val loaded = args[2] as ArrayList<qj_2>
                        val isEnd = args[9] as Boolean
                        // The first response replaces the list and both sets the loading flags and
                        // hides the progress view, while later responses only append.
                        if (!chat.firstLoaded) {
                            chat.firstLoaded = true
                            chat.endReached = isEnd
                            chat.loading = false
                            chat.progressView?.visibility = View.GONE
                            messages.clear()
                            messageIds.clear()
                            for (message in loaded) {
                                val action = message.k?.action
                                // Only plain messages, each id once
                                if ((action == null || action is TLRPC.TL_messageActionEmpty) && messageIds.add(message.f1())) {
                                    messages.add(message)
                                }
                            }
                            // With one message m_2.g is skipped; with two or more it gets the list
                            // and an o_2 built from 14.
                            if (messages.isNotEmpty()) {
                                if (messages.size > 1) {
                                    m_2.g(o_2(14), messages)
                                }
                                chat.emptyStateLayout?.visibility = View.GONE
                                chat.listView.visibility = View.VISIBLE
                                chat.previewAdapter.f()
                                // v0 receives the index of the last message, so 5 messages give 4.
                                chat.listView.v0(messages.size - 1)
                            } else {
                                // The empty layout is shown in both cases; the avatar shows
                                // messagesController.B0 when it is non-null and is hidden
                                // otherwise.
                                chat.listView.visibility = View.GONE
                                val messagesController = zi_2.b0(chat.currentAccount)
                                val document: TLRPC.Document? = messagesController.B0
                                messagesController.n1()
                                if (document != null) {
                                    chat.emptyStateAvatar?.k(gc_2.b(document), "120_120", "tgs", null, document)
                                    chat.emptyStateLayout?.visibility = View.VISIBLE
                                } else {
                                    chat.emptyStateAvatar?.visibility = View.GONE
                                    chat.emptyStateLayout?.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            chat.loading = false
                            if (isEnd) {
                                chat.endReached = true
                            }
                            // An empty page ends loading even when args[9] was false.
                            if (loaded.isEmpty()) {
                                chat.endReached = true
                            } else {
                                val layoutManager = chat.listView.layoutManager as q0
                                val firstPosition = layoutManager.L0()
                                var topOffset = 0
                                // firstPosition of -1 leaves topOffset at 0 and skips the
                                // repositioning below.
                                if (firstPosition != -1) {
                                    val view = layoutManager.m(firstPosition)
                                    if (view != null) {
                                        topOffset = view.top
                                    }
                                }
                                val oldSize = messages.size
                                // Same filter as the first load; ids seen on earlier pages are
                                // dropped here too.
                                for (message in loaded) {
                                    val action = message.k?.action
                                    if ((action == null || action is TLRPC.TL_messageActionEmpty) && messageIds.add(message.f1())) {
                                        messages.add(message)
                                    }
                                }
                                // Counts only messages that passed the filter: 20 loaded, 3
                                // duplicates, gives added 17.
                                val added = messages.size - oldSize
                                if (added != 0) {
                                    if (messages.size > 1) {
                                        m_2.g(o_2(15), messages)
                                    }
                                    chat.previewAdapter.f()
                                    // Keep the previously visible item in place
                                    if (firstPosition != -1) {
                                        // With firstPosition 3, topOffset -20 and 5 added, h1
                                        // receives position 8 and offset -20.
                                        layoutManager.h1(firstPosition + added, topOffset)
                                    }
                                }
                            }
                        }
                    }
                } else if (id == 1) {
                    // Ids 1 and 49 are handled alike: the messages in args[1] go to
                    // addPreviewMessages only when args[0] is this sheet's dialogId.
                    if ((args[0] as Long) == dialogId) {
                        @Suppress("UNCHECKED_CAST")
                        chat.addPreviewMessages(args[1] as ArrayList<qj_2>)
                    }
                } else if (id == 49) {
                    if ((args[0] as Long) == dialogId) {
                        @Suppress("UNCHECKED_CAST")
                        chat.addPreviewMessages(args[1] as ArrayList<qj_2>)
                    }
                } else if (id == 2) {
                    // A non-Int args[0] becomes 0, which matches no bit and leaves the subtitle as
                    // it is.
                    val updateMask = (args[0] as? Int) ?: 0
                    dq.G8
                    // Any one of bits 4, 0x20 or 0x40 triggers an update: 0x24 does, 0x08 does
                    // not.
                    if (updateMask and 4 != 0 || updateMask and 0x40 != 0 || updateMask and 0x20 != 0) {
                        chat.updateSubtitle()
                    }
                } else if (id == 30 || id == 67) {
                    // These two ids refresh the subtitle with no check on their arguments.
                    chat.updateSubtitle()
                }
            }

            else -> {
                val host = target as NotificationHost
                // args.size > 1 guards the index, and === needs the very tag object, not an equal
                // one.
                if (args.size > 1 && args[1] === host.notificationTag) {
                    host.onTaggedNotification()
                }
            }
        }
    }

}
