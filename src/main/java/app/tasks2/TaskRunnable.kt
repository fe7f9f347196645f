/*
 * Runs one of many deferred UI, storage and network-callback actions, chosen by the integer type
 * code given at construction. Each branch casts target and argument to the classes that code
 * expects, so a mismatched pair fails with a ClassCastException when run is called, not when the
 * object is built. Type codes 0 through 26 each have their own branch, and every other value falls
 * into the final branch, which rewrites the stored quick replies. Branch 17 runs a nested
 * TaskRunnable under a queue lock, and branch 15 hands more work to a BackgroundTask on the search
 * queue.
 */
package app.tasks2

import android.net.Uri
import android.text.InputType
import android.util.SparseArray
import android.view.HapticFeedbackConstants
import android.view.View
import app.autopost2.RecentMessagesPicker
import background.BackgroundTask
import business.BusinessBotFragment
import business.ChatSelectionFragment
import business.ConnectedBotsController
import business.DisconnectBotSheet
import business.QuickRepliesController
import business.QuickReply
import app.braritor.BrariTorSheet
import app.braritor.PendingRequestsFragment
import checks.Logger2
import collection.PersistentSortedSet
import com.chatgram.messenger.R
import gestures.LongPressListener
import jobs.JobRequest
import local.DocumentReference
import local.LocalStore
import local.LocalViewChanges
import local.TargetData
import media.UriHandler
import org.renrarix.utils.LanguageCode
import org.telegram.SQLite.SQLitePreparedStatement
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.EmojiRestrictions
import org.telegram.messenger.LocaleController
import org.telegram.messenger.Log2
import org.telegram.messenger.MessageWrapper
import org.telegram.messenger.MessagesStorage
import org.telegram.messenger.NotificationCenter
import org.telegram.messenger.UserConfig
import org.telegram.messenger.Utilities
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_account
import org.telegram.tgnet.tl.TL_payments
import org.telegram.ui.ActionBar.ActionBarMenuSubItem
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.Cells.CellTouchTracker
import org.telegram.ui.ChatActivity
import org.telegram.ui.ChatPreviewView
import org.telegram.ui.ChatViewsContainer
import org.telegram.ui.Components.BulletinFactory
import org.telegram.ui.Components.CheckableCell
import org.telegram.ui.Components.ConfirmAction
import passcode.PasscodeSetupFragment
import app.util.PopupHelper
import app.items.ChatRequestItem
import search.HashtagEntry
import search.HashtagHistory
import search.HashtagSearchLoader
import app.adapters.SearchRecentCleaner
import work.JobProcessor
import work.SerialTaskRunner

/**
 * Deferred action; [type] selects what is done with [target] and [argument].
 */
class TaskRunnable(val type: Int, val target: Any?, val argument: Any?) : Runnable {
    /**
     * The three fields are read-only, so each call repeats the same action against the same
     * target; all effects land on the target, its collaborators or the database.
     */
    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as ConnectedBotsFragment
                // The user may be null; it is passed as the user argument of requestPeerInfo
                // together with the fragment's class guid, and every other argument is null or
                // false.
                val user = argument as TLRPC.User?

                fragment.getMessagesController().requestPeerInfo(
                    null, user, null, fragment.getClassGuid(), null, false, false)
            }

            1 -> {
                val fragment = target as ConnectedBotsFragment
                // Opens a chat screen for the bot_id carried by the settings object, pushed on top
                // of the fragment.
                val settings = argument as TL_payments.connectedBotStarRef

                (fragment).presentFragment(ChatActivity.newInstance(settings.bot_id))
            }

            2 -> {
                val fragment = target as ContactCheckSheet
                val error = argument as TLRPC.TL_error?
                if (!fragment.closed) {
                    // A non-null error dismisses the sheet at once; a null error means success and
                    // schedules timeoutRunnable on the UI thread 60000 ms, one minute, later.
                    if (error != null) {
                        fragment.sheet.dismiss()
                    } else {
                        AndroidUtilities.runOnUIThread(fragment.timeoutRunnable, 60000)
                    }
                }
            }

            3 -> {
                val checkSheet = target as ContactCheckSheet
                val name = argument as String?
                val bulletin = BulletinFactory(checkSheet.sheet.container, checkSheet.resourcesProvider)
                    .createSimpleBulletin(R.raw.contact_check, 36, AndroidUtilities.replaceTags(name))
                // The name goes through replaceTags, so tag markup in it is rendered; the bulletin
                // stays up for 5000 ms, five seconds, overriding whatever duration the factory
                // set.
                bulletin.duration = 5000
                bulletin.show(true)
            }

            4 -> {
                val handler = target as UriHandler
                val fileUri = argument as Uri?
                handler.pending = false
                // The pending flag is cleared before handleUri runs, so anything called from
                // handleUri already sees the handler as not pending; a null Uri is passed through
                // unchanged.
                handler.handleUri(fileUri)
            }

            5 -> {
                val manager = target as LocalStore
                val token = argument as com.google.protobuf.l_2
                val queue = manager.mutationQueue
                // The token becomes the mutation queue's latest stream token, and persist is
                // called right after so the saved queue state includes it.
                queue.lastStreamToken = token
                queue.persist()
            }

            6 -> {
                val manager = target as LocalStore
                val docChanges = (argument as ArrayList<LocalViewChanges>)
                val targets = manager.targetDataById
                val references = manager.localViewReferences
                // For each view change, added documents gain a reference tied to that change's
                // targetId, and removed documents lose it.
                for (event in docChanges) {
                    val targetId = event.targetId
                    for (doc in event.added) {
                        val reference = DocumentReference(doc, targetId)
                        // The sets are persistent, so insert returns a new set that must be
                        // assigned back, or the change is lost; byKey and byTarget receive the
                        // same reference so the two indexes stay in step.
                        references.byKey = (references.byKey as PersistentSortedSet<DocumentReference>).insert(reference)
                        references.byTarget = (references.byTarget as PersistentSortedSet<DocumentReference>).insert(reference)
                    }

                    for (doc in event.removed) {
                        // The persistence layer's reference delegate is told about each removal
                        // before the in-memory references are dropped.
                        manager.persistence.getReferenceDelegate().removeReference(doc)
                    }

                    for (doc in event.removed) {
                        val reference = DocumentReference(doc, targetId)
                        references.byKey = (references.byKey as PersistentSortedSet<DocumentReference>).remove(reference)
                        references.byTarget = (references.byTarget as PersistentSortedSet<DocumentReference>).remove(reference)
                    }

                    // Only changes not served from cache touch target data.
                    if (!event.fromCache) {
                        val oldTargetData = targets.get(targetId) as TargetData?
                        Logger2.assertTrue(
                            oldTargetData != null,
                            "Can't set limbo-free snapshot version for unknown target: %s",
                            targetId
                        )
                        // The assertion requires the target to be known; the stored snapshot
                        // version is passed in both version positions, so the limbo-free version
                        // named in the assertion message becomes equal to the current snapshot
                        // version, and every other field is copied unchanged.
                        val snapshotVersion = oldTargetData!!.snapshotVersion
                        val newTargetData = TargetData(
                            oldTargetData.target,
                            oldTargetData.targetId,
                            oldTargetData.sequenceNumber,
                            oldTargetData.purpose,
                            snapshotVersion,
                            snapshotVersion,
                            oldTargetData.resumeToken,
                            oldTargetData.expectedCount
                        )
                        targets.put(targetId, newTargetData)
                        // The in-memory entry is replaced in every case, but the target cache is
                        // written only when shouldPersistTargetData returns true for the old and
                        // new pair.
                        if (LocalStore.shouldPersistTargetData(oldTargetData, newTargetData, null)) {
                            manager.targetCache.updateTargetData(newTargetData)
                        }
                    }
                }
            }

            7 -> {
                val sheet = target as ChatViewsContainer
                val callback = argument as Runnable
                // Each chat view must be a ChatPreviewView; every one is reset to progress 0
                // before the callback runs, so the callback sees the reset views.
                for (chatView in sheet.chatViews) {
                    val actionView = chatView as ChatPreviewView
                    actionView.setProgress(
                        0.0f
                    )
                }
                callback.run()
            }

            8 -> {
                val menuItem = target as ActionBarMenuSubItem
                val _this = argument as PasscodeSetupFragment
                // passcodeType 0 picks the first string and the permissions icon; any other value
                // picks the second string and the pin-code icon.
                menuItem.setText(LocaleController.getString(if (_this.passcodeType == 0) 2131747608 else 2131747609))
                menuItem.setIcon(if (_this.passcodeType == 0) R.drawable.msg_permissions else R.drawable.msg_pin_code)
                _this.updateLayout()
                // In text input mode the field becomes a password text field with suggestions off,
                // and the input container is animated into view; a null inputField skips only the
                // input type step.
                if (_this.isTextInputMode()) {
                    _this.inputField?.setInputType(
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    AndroidUtilities.updateViewVisibilityAnimated(_this.inputContainer, true, 0.1f, true, false)
                }
            }

            9 -> {
                val fragment = target as PendingRequestsFragment
                // Opens the chat whose id the request item carries, pushed on top of the fragment.
                val chatItem = argument as ChatRequestItem

                (fragment).presentFragment(ChatActivity.newInstance(chatItem.chat.id))
            }

            10 -> {
                val sheet = target as BrariTorSheet
                // Navigation goes through the sheet's parentFragment, which presents the chat for
                // the item's chat id.
                val chatItem = argument as ChatRequestItem

                (sheet).parentFragment.presentFragment(ChatActivity.newInstance(chatItem.chat.id))
            }

            11 -> {
                // Hands the possibly null response to the picker's static handler.
                RecentMessagesPicker.onMessagesLoaded(target as RecentMessagesPicker, argument as TLObject?)
            }

            12 -> {
                val fragment = target as SearchRecentCleaner
                val view = argument as View?
                fragment.layoutPending = false
                // Both pending markers are cleared before the view is invalidated; a null view
                // only clears the state.
                fragment.pendingUpdate = null

                view?.invalidate()
            }

            13 -> {
                val fragment = target as SearchRecentCleaner
                val peers = argument as TLObject?
                val currentAccount = fragment.currentAccount
                val _sponsoredPeers = fragment.sponsoredPeers

                // The request id is reset to 0 before the response is examined, whatever its type.
                fragment.sponsoredRequestId = 0

                // Responses of any other type, null included, leave the sponsored list and the
                // screen untouched.
                if (peers is TLRPC.TL_contacts_sponsoredPeersEmpty) {
                    // An empty response clears and refreshes only when the list held something, so
                    // an already empty list causes no refresh.
                    if (_sponsoredPeers.isNotEmpty()) {
                        _sponsoredPeers.clear()
                        fragment.refresh()
                    }
                } else if (peers is TLRPC.TL_contacts_sponsoredPeers) {
                    val res = peers
                    // Users and chats from the response are stored before the list is replaced and
                    // the fragment refreshed.
                    DialogFilterManager.getInstance(currentAccount).putUsers(res.users, true)
                    DialogFilterManager.getInstance(currentAccount).putChats(res.chats, true)

                    // New peers replace the current list.
                    _sponsoredPeers.clear()
                    _sponsoredPeers.addAll(res.peers)
                    fragment.refresh()
                }
            }

            14 -> {
                val fragment = target as SearchRecentCleaner

                val query = argument as StringBuilder
                try {
                    // The builder holds only the condition, and the prefix is inserted at index 0,
                    // which changes the caller's builder: a builder holding X becomes "DELETE FROM
                    // search_recent WHERE X".
                    query.insert(0, "DELETE FROM search_recent WHERE ")

                    MessagesStorage.getInstance(fragment.currentAccount).database.executeFast(query.toString()).stepThis().dispose()
                } catch (e: Exception) {
                    // Any failure while preparing or running the statement is logged and goes no
                    // further.
                    Log2.error(e)
                }
            }

            15 -> {
                val loader = target as HashtagSearchLoader
                val req = argument as String?

                loader.lastQuery = req
                // The local search through searchHelper runs only when searchLocal is set.
                if (loader.searchLocal) {
                    loader.searchHelper.search(req, true, false, loader.includeUsers, loader.includeChats, loader.includeBots, loader.includeSelf, -1, 1)
                }
                val currentAccount = UserConfig.selectedAccount
                // The restricted emojis are copied into a new list, so the background task gets
                // its own snapshot.
                val restrictedEmojis = ArrayList(EmojiRestrictions.getInstance(currentAccount).restrictedEmojis)
                loader.searching = true
                // Post-increment: with lastReqId at 4, reqId is 4 and lastReqId becomes 5;
                // currentReqId receives that same 4.
                val reqId = loader.lastReqId++
                loader.currentReqId = reqId
                // refresh runs after searching is set to true.
                loader.refresh()

                // The remote part of the search runs on Utilities.searchQueue as a BackgroundTask
                // with type code 11, carrying the request id, account, loader, query and emoji
                // snapshot.
                Utilities.searchQueue.postRunnable(
                    BackgroundTask(
                        reqId,
                        currentAccount,
                        11,
                        loader,
                        req,
                        restrictedEmojis
                    )
                )
            }

            16 -> {
                val loader = target as HashtagHistory
                val hashtags2 = argument as ArrayList<HashtagEntry?>

                val currentAccount = loader.currentAccount
                try {
                    // All writes share one transaction; if any step throws, commitTransaction is
                    // not reached and the exception is logged.
                    MessagesStorage.getInstance(currentAccount).database.beginTransaction()
                    val state =
                        MessagesStorage.getInstance(currentAccount).database.executeFast("REPLACE INTO hashtag_recent_v2 VALUES(?, ?)")
                    for (a in 0 until hashtags2.size) {
                        // Only the first 100 entries, indices 0 to 99, are written; with 130
                        // entries, 100 are replaced and indices 100 to 129 go to the delete pass.
                        if (a == 100) {
                            break
                        }
                        val hashtag = hashtags2[a]
                        // requery resets the reused statement before each row is bound; entries
                        // must be non-null.
                        state!!.requery()
                        state.bindString(1, hashtag!!.hashtag)
                        state.bindInteger(2, hashtag.date)
                        state.step()
                    }
                    state!!.dispose()
                    // Entries past index 99 are deleted one at a time through a second statement,
                    // each bound by its hashtag text.
                    if (hashtags2.size > 100) {
                        val state = MessagesStorage.getInstance(currentAccount).database.executeFast("DELETE FROM hashtag_recent_v2 WHERE id = ?")
                        for (a in 100 until hashtags2.size) {
                            val hashtag = hashtags2[a]
                            state!!.requery()
                            state.bindString(1, hashtag!!.hashtag)
                            state.step()
                        }
                        state!!.dispose()
                    }
                    MessagesStorage.getInstance(currentAccount).database.commitTransaction()
                } catch (e: Exception) {
                    Log2.error(e)
                }
            }

            17 -> {
                val manager = target as SerialTaskRunner
                val task = argument as TaskRunnable
                // The counter is incremented before the lock is taken.
                manager.counter.increment()
                // onTaskStarted and the nested task both run while holding the queue lock, so the
                // nested task cannot overlap other code synchronized on that lock.
                synchronized(manager.queue.lock) {
                    manager.queue.onTaskStarted()
                    task.run()
                }
            }

            18 -> {
                val loader = target as JobProcessor
                // The job may be null; process receives it with the loader's config and 0, and the
                // result is stored in loader.result.
                val job = argument as JobRequest?

                loader.result.set(loader.process(job, loader.config, 0))
            }

            19 -> {
                val holder = target as CellTouchTracker
                val cell = argument as View?
                val listener = holder.delegate as LongPressListener

                // Bit 2 of flags marks a press still waiting for its long press; when it is clear,
                // nothing happens.
                val pressed = (holder.flags and 2) != 0
                if (pressed) {
                    val handled = listener.onLongPress(cell, holder.touchX, holder.touchY)

                    if (handled) {
                        // A handled long press clears bit 2, drops the stored runnable and plays
                        // haptic feedback; cell must be non-null here.
                        holder.flags = holder.flags and 2.inv()
                        holder.longPressRunnable = null
                        cell!!.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        // Setting 4 and masking with the inverse of 0xa clears bits 2 and 8: flags
                        // 0b1010 becomes 0b1000 after the first step and 0b0100 here.
                        holder.flags = (holder.flags or 4) and 0xa.inv()
                        holder.longPressRunnable = null
                    } else {
                        // An unhandled long press sets bit 8 and leaves bit 2 and the runnable as
                        // they were.
                        holder.flags = holder.flags or 8
                    }
                }
            }

            20 -> {
                val userChannel = target as String?
                val fragment = argument as BaseFragment?
                if (userChannel == null) {
                    // A null channel name runs the optional onDone callback, if one is set, before
                    // showing the fixed bulletin; a non-null name is formatted into a text
                    // bulletin instead.
                    PopupHelper.onDone?.invoke()
                    BulletinFactory.of(fragment).createSimpleBulletin(
                        R.raw.contact_check,
                        36,
                        LanguageCode.getMyTitles(684)
                    ).show()
                } else {
                    BulletinFactory.of(fragment).createTextBulletin(String.format(LanguageCode.getMyTitles(685), userChannel), null).show()
                }
            }

            21 -> {
                val manager = target as ConnectedBotsController
                val response = argument as TLObject?

                manager.loading = false
                // Any response other than connectedBots, null included, leaves connectedBots null.
                val bots = if ((response is TL_account.connectedBots)) response else null
                manager.connectedBots = bots

                if (bots != null) {
                    // Users are cached only when a bots object arrived.
                    DialogFilterManager.getInstance(manager.currentAccount).putUsers(manager.connectedBots.users, false)
                }

                // The timestamp and loaded flag are set whether or not the response was usable,
                // and listeners are notified after both.
                manager.lastUpdated = System.currentTimeMillis()
                manager.loaded = true
                manager.notifyUpdate()
            }

            22 -> {
                val dialog = target as DisconnectBotSheet
                val callback = argument as ConfirmAction

                // The controller reloads before the confirm callback runs and the sheet is
                // dismissed.
                ConnectedBotsController.getInstance(dialog.currentAccount).reload()
                callback.run()
                dialog.dismiss()
            }

            23 -> {
                // Hands the fragment and the possibly null response to its static handler.
                BusinessBotFragment.handleResponse(target as BusinessBotFragment, argument as TLObject?)
            }

            24 -> {
                val fragment = target as ChatSelectionFragment
                val cell = argument as CheckableCell

                // Forwards the data attached to the tapped cell.
                fragment.onCellClick(cell.data)
            }

            25 -> {
                val storage = target as MessagesStorage
                val reply = argument as QuickReply?

                var state: SQLitePreparedStatement? = null

                try {
                    // Writes one quick reply row; REPLACE overwrites a row whose key conflicts.
                    state = storage.database.executeFast("REPLACE INTO business_replies VALUES(?, ?, ?, ?);")
                    state.requery()

                    // A null reply throws inside the try, so it is logged like any other failure;
                    // the finally block disposes the statement whenever executeFast returned one.
                    state.bindInteger(1, reply!!.id)
                    state.bindString(2, reply.name)
                    state.bindInteger(3, reply.order)
                    state.bindInteger(4, reply.messagesCount)

                    state.step()
                } catch (e: Exception) {
                    Log2.error(e)
                } finally {
                    state?.dispose()
                }
            }

            26 -> {
                val loader = target as QuickRepliesController
                val response = argument as TLObject?

                val replies = loader.replies
                val currentAccount = loader.currentAccount

                var newReplies: MutableList<QuickReply>? = null

                // Only a quick-replies response builds a new list; any other type leaves
                // newReplies null and the current list is kept.
                if (response is TLRPC.TL_messages_quickReplies) {
                    DialogFilterManager.getInstance(currentAccount).putUsers(response.users, false)
                    DialogFilterManager.getInstance(currentAccount).putChats(response.chats, false)

                    //put users/chats in cache
                    MessagesStorage.getInstance(currentAccount)
                        .putUsersAndChats(response.users, response.chats, true, true)

                    newReplies = ArrayList<QuickReply>()

                    for (i in 0 until response.quick_replies.size) {
                        val quickReply = response.quick_replies[i]
                        newReplies.add(QuickReply().apply {
                            this.id = quickReply.shortcut_id
                            this.name = quickReply.shortcut
                            this.messagesCount = quickReply.count
                            this.topMessageId = quickReply.top_message
                            // order is the index within the response, so the response's ordering
                            // is preserved.
                            this.order = i
                        }.also { scReply ->
                            val topMessage = response.messages.firstOrNull { it.id == scReply.topMessageId }?.let { topMessage ->
                                MessageWrapper(currentAccount, topMessage, false, true).apply {
                                    // Each matched top message is wrapped, laid out and tagged
                                    // with the shortcut id and name.
                                    prepareLayout(false)
                                    applyQuickReply(scReply.id, scReply.name)
                                }
                            }
                            // topMessage stays null when no message in the response has the
                            // reply's top_message id.
                            scReply.topMessage = topMessage
                        })
                    }
                }

                loader.loading = false

                // The old list is cleared and refilled only when a new list was built.
                newReplies?.let {
                    replies.clear()
                    replies.addAll(it)
                }

                // loaded, the cache save and the notification happen for every response, usable or
                // not.
                loader.loaded = true
                loader.saveToCache()

                NotificationCenter.getInstance(currentAccount)
                    .postNotificationName(121)
            }

            else -> {
                // Every type outside 0 to 26 lands here, rewriting business_replies from the
                // controller's in-memory list.
                val quickReplyLoader2 = target as QuickRepliesController
                val storage = argument as MessagesStorage?

                val replies = quickReplyLoader2.replies

                var state: SQLitePreparedStatement? = null

                try {
                    // All rows are deleted first, so replies no longer in the list disappear; each
                    // remaining reply is then reinserted with its current order.
                    storage!!.database.executeFast("DELETE FROM business_replies").stepThis().dispose()
                    state = storage.database.executeFast("REPLACE INTO business_replies VALUES(?, ?, ?, ?)")
                    for (i in 0 until replies.size) {
                        // Every element must be a QuickReply.
                        val reply = replies[i] as QuickReply
                        state.requery()

                        state.bindInteger(1, reply.id)
                        state.bindString(2, reply.name)
                        state.bindInteger(3, reply.order)
                        state.bindInteger(4, reply.messagesCount)

                        state.step()
                    }
                } catch (e: Exception) {
                    // Failures are logged, and the finally block disposes the insert statement if
                    // it was created.
                    Log2.error(e)
                } finally {
                    state?.dispose()
                }
            }
        }
    }
}
