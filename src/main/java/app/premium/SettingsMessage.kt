/*
 * Packs one of six kinds of deferred work into one Runnable that stores its arguments in untyped
 * shared fields. Each constructor fixes kind and puts its arguments into target, callback, extra,
 * payload and data, plus dialogId and accountId. Which field holds which argument differs by
 * constructor. run() switches on kind and casts each field back to the type that constructor
 * stored, so a constructor and its branch in run must change together. The kinds handle a
 * star-balance check, an upload-result notification, a chat put with a join check, a purchase
 * response, pending web page previews, and a wallet request.
 */
package app.premium

import android.app.Activity
import app.selnenex.PrefKeys
import app.media2.MediaTask
import app.premium2.MessageBatch
import app.tasks.DialogBuilderHelper
import app.tasks.StarsController
import app.ui2.WalletCallback
import app.webpages.DataRequest
import org.telegram.messenger.AccountController
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.DialogNames
import org.telegram.messenger.DoneCallback
import org.telegram.messenger.MessageEdit
import org.telegram.messenger.MessageHelper
import org.telegram.messenger.MessageWrapper
import org.telegram.messenger.NotificationCenter
import org.telegram.messenger.Utilities
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_account
import org.telegram.ui.ActionBar.Theme as DataCenter
import org.telegram.ui.ActionBar.BaseFragment as FragmentContext
import org.telegram.ui.Wallet.WalletAccount
import org.telegram.ui.Wallet.WalletReply
import org.telegram.ui.Wallet.WalletRequest
import org.telegram.ui.Wallet.WalletSession
import java.util.ArrayList
import java.util.HashMap

class SettingsMessage : Runnable {
    /**
     * Set to 0 through 5 by the constructors; run sends any value other than 0 to 4 to the wallet
     * branch.
     */
    val kind: Int
    /**
     * Holds the network value, not an account, in the wallet kind.
     */
    val accountId: Int
    /**
     * Holds the required star amount in kind 4, the value passed as fromId in kind 0, and the
     * transaction id in the wallet kind.
     */
    val dialogId: Long
    /**
     * Its meaning depends on kind: an Activity, a path, a TLObject, a DialogFilterManager or a
     * WalletSession.
     */
    val target: Any?
    val callback: Any?
    val extra: Any?
    val payload: Any?
    val data: Any?


    // Checks the star balance before going on with the stored parameters
    constructor(accountId: Int, dialogId: Long, activity: Activity?,
                dialogIds: ArrayList<Long>?, params: HashMap<*, *>?,
                messageEdit: MessageEdit?, dc: DataCenter?) {
        // Here dialogId acts as an amount: run compares it with the star balance, while the dialog
        // to name comes from dialogIds[0].
        this.kind = 4
        this.accountId = accountId
        this.dialogId = dialogId
        this.target = activity
        this.callback = dialogIds
        this.data = params
        this.payload = messageEdit
        this.extra = dc
    }

    // Posts the upload result of a file
    constructor(accountId: Int, path: String?, file: TLRPC.InputFile?, encryptedFile: TLRPC.InputEncryptedFile?,
                key: ByteArray?, iv: ByteArray?, dialogId: Long) {
        // run posts these fields in exactly this order: path, file, encrypted file, key, iv, then
        // dialogId.
        this.kind = 1
        this.accountId = accountId
        this.target = path
        this.callback = file
        this.extra = encryptedFile
        this.payload = key
        this.data = iv
        this.dialogId = dialogId
    }

    // Handles the server response to a purchase request
    constructor(accountId: Int, invite: TLObject?, fromId: Long,
                onResult: DataInteractor?, error: TLRPC.TL_error?, fragment: FragmentContext?,
                chat: TLRPC.Chat?) {
        // The server response goes into target and the error into extra; run checks the response
        // type before it looks at the error.
        this.kind = 0
        this.accountId = accountId
        this.target = invite
        this.dialogId = fromId
        this.callback = onResult
        this.extra = error
        this.payload = fragment
        this.data = chat
    }

    // Puts the chat and schedules a join check unless it was cancelled
    constructor(launcher: DialogFilterManager?, cancelled: BooleanArray?,
                chat: TLRPC.Chat?, pendingCheck: Array<Runnable?>?, dialogId: Long,
                accountId: Int, onDone: DoneCallback?) {
        // cancelled and pendingCheck are single-element arrays, so whoever posts this runnable and
        // the runnable itself share their slot.
        this.kind = 2
        this.target = launcher
        this.callback = cancelled
        this.data = chat
        this.extra = pendingCheck
        this.dialogId = dialogId
        this.accountId = accountId
        this.payload = onDone
    }

    // Applies a loaded web page preview to the messages waiting for it
    constructor(launcher: DialogFilterManager?, pendingPreviews: HashMap<String?, ArrayList<MessageWrapper>?>?,
                key: String?, response: TLObject?, loader: DataRequest?,
                dialogId: Long, accountId: Int) {
        // The manager goes into callback and the response into target here, the reverse of kind
        // 2's mapping.
        this.kind = 3
        this.callback = launcher
        this.extra = pendingPreviews
        this.payload = key
        this.target = response
        this.data = loader
        this.dialogId = dialogId
        this.accountId = accountId
    }

    // Processes a wallet request
    constructor(session: WalletSession?, request: WalletRequest?,
                walletCallback: WalletCallback?, error: String?,
                txId: Long, network: Int,
                account: WalletAccount?) {
        // txId goes into dialogId and network into accountId; the wallet branch reads them back
        // from those fields.
        this.kind = 5
        this.target = session
        this.callback = request
        this.extra = walletCallback
        this.payload = error
        this.dialogId = txId
        this.accountId = network
        this.data = account
    }

    /**
     * Suppresses the warnings from the generic casts of ArrayList, HashMap and Array back out of
     * the Any? fields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            4 -> {
                val accountId = this.accountId
                val dialogId = this.dialogId
                val profileActivity = this.target as Activity?
                val dialogIds = this.callback as ArrayList<Long>?
                val dc = this.extra as DataCenter?
                val messageEdit = this.payload as MessageEdit?
                val params = this.data as HashMap<*, *>?
                if (StarsController.getInstance(accountId, false).getBalance().amount < dialogId) {
                    if (profileActivity != null) {
                        val dialogId2 = dialogIds!![0]
                        val name = DialogNames.getDialogName(accountId, dialogId2)
                        DialogBuilderHelper(profileActivity, dc, dialogId, 13, name,
                            MessageBatch(
                                messageEdit,
                                params,
                                1
                            ), dialogId2
                        ).show()
                    }
                } else {
                    // Runs only when the balance covers the amount; a null messageEdit throws
                    // here.
                    messageEdit!!.proceed(params)
                }
                return
            }

            1 -> {
               val accountId = this.accountId
                NotificationCenter.getInstance(accountId).postNotificationName(
                    138,
                    target as String?,
                    callback as TLRPC.InputFile?,
                    extra as TLRPC.InputEncryptedFile?,
                    payload as ByteArray?,
                    data as ByteArray?,
                    dialogId
                )
                return
            }

            2 -> {
                val repository = this.target as DialogFilterManager?
                val cancelled = this.callback as BooleanArray?
                val chat = this.data as TLRPC.Chat?
                val pendingCheck = this.extra as Array<Runnable?>?
                val dialogId = this.dialogId
                val accountId = this.accountId
                val onDone = this.payload as DoneCallback?
                if (!cancelled!![0]) {
                    if (chat != null) {
                        repository!!.getMessagesController().putChat(chat, true)
                        // The runnable returned by scheduleJoinCheck is stored in the shared slot,
                        // where any holder of the same array can reach it. With no chat, onDone is
                        // called directly instead.
                        pendingCheck!![0] = repository.scheduleJoinCheck(dialogId, accountId, onDone)
                    } else if (onDone != null) {
                        onDone.onDone()
                    }
                }
                return
            }

            0 -> {
                val accountId = this.accountId
                val invite = this.target as TLObject?
                val fromId = this.dialogId
                val onResult = this.callback as DataInteractor?
                val error = this.extra as TLRPC.TL_error?
                val fragment = this.payload as FragmentContext?
                val chat = this.data as TLRPC.Chat?
                val defaultPlans = PremiumManager.defaultPlans
                val helper: StarsController =
                    StarsController.getInstance(accountId, false)
                // The StarsController is prepared before any outcome is handled, including errors.
                helper.prepare()
                when {
                    // Only an Updates response counts as success; any other response goes on to
                    // the error checks.
                    invite is TLRPC.Updates -> {
                        Utilities.queue.post(
                            StorageUsage(
                                accountId,
                                invite,
                                0
                            )
                        )
                        helper.setLoading(false)

                        // The extension is added to the later of the current premium end and the
                        // server time: an end of 1000 with a server time of 800, plus a duration
                        // of 3600, gives 4600. An expired end of 500 gives 800+3600.
                        val pendingUntil: Long = Math.max(
                                PremiumManager.getPremiumUntil(accountId),
                                ConnectionsManager.getInstance(accountId).currentTime.toLong()
                            )
                        val newUntil =
                            pendingUntil + PremiumManager.getMaxAffordableDuration(fromId, PremiumManager.getPlans())

                        // Saves the new end, the server time of this write and the account's user
                        // id; apply() writes to disk asynchronously.
                        PremiumManager.getPremiumPrefs()
                            .edit()
                                .putLong("pending_until_$accountId", newUntil)
                                .putLong(
                                    PrefKeys.forAccount("pending_at_", accountId),
                                    ConnectionsManager.getInstance(accountId)
                                        .currentTime.toLong()
                                )
                                .putLong(
                                    PrefKeys.forAccount("user_", accountId),
                                    AccountController.getInstance(accountId)
                                        .userId
                                )
                                .apply()

                        // onResult must be non-null on success; it receives the new end time
                        // wrapped in ChatView.
                        val bgDesc = ChatView(newUntil)
                        onResult!!.invoke(bgDesc)

                        // MediaTask with mode 2 is scheduled 3000 ms after the result is
                        // delivered.
                        AndroidUtilities.runDelayed(
                            MediaTask(
                                accountId,
                                2
                            ), 3000L
                        )
                    }

                    // Needs onResult, chat and fragment to be non-null; any of them being null
                    // throws before the dialog is shown.
                    error?.text == "BALANCE_TOO_LOW" -> {
                        PremiumManager.showChatPremiumDialog(
                            fromId,
                            onResult!!,
                            chat!!,
                            fragment!!
                        )
                    }

                    else -> {
                        // Covers a null error with a non-Updates response as well, which reports
                        // "UNKNOWN".
                        val errorMsg = error?.text ?: "UNKNOWN"
                        val bgDesc = PaymentError(errorMsg)
                        onResult!!.invoke(bgDesc)
                    }
                }
                return
            }
            3 -> {
                val repository = this.callback as DialogFilterManager
                val pendingPreviews = this.extra as HashMap<String?, ArrayList<MessageWrapper>?>
                val key = this.payload as String?
                val data = this.target as TLObject?
                val loader = this.data as DataRequest?
                val dialogId: Long = this.dialogId
                val accountId: Int = this.accountId
                // Removing the key means each pending list is handled once; a second run with the
                // same key finds null and does nothing.
                val messages = pendingPreviews.remove(key)
                if (messages != null) {
                    val req: TLRPC.messages_Messages =
                        TLRPC.TL_messages_messages()
                    var page: TLRPC.TL_messageMediaWebPage? = null
                    val contents = data
                    // Only a webPagePreview response adds users, chats or a page; any other
                    // response leaves page null.
                    if (contents is TL_account.webPagePreview) {
                        repository.putUsers(contents.users, false)
                        repository.putChats(contents.chats, false)
                        val media = contents.media
                        if (media is TLRPC.TL_messageMediaWebPage) {
                            page = media
                        }
                    }
                    // With no page, every waiting message gets TL_webPageEmpty, so all of them are
                    // still stored and announced.
                    if (page == null) {
                        for (i in messages.indices) {
                            messages[i].message.media.webpage =
                                TLRPC.TL_webPageEmpty()
                            req.messages.add(messages[i].message)
                        }
                    } else {
                        val webPage = page.webpage
                        if (webPage is TLRPC.TL_webPage
                            || webPage is TLRPC.TL_webPageEmpty
                        ) {
                            // Every message gets the same webpage object, and only the first one
                            // goes through updateMediaWebPage.
                            for (i in messages.indices) {
                                messages[i].message.media.webpage =
                                    page.webpage
                                if (i == 0) {
                                    MessageHelper.updateMediaWebPage(messages[i].message)
                                }
                                req.messages.add(messages[i].message)
                            }
                        } else {
                            // For any other webpage type, the messages go to the loader to be
                            // fetched by id, and req stays empty, so nothing is stored or posted
                            // here. A null loader throws.
                            loader!!.fetch(messages, webPage.id)
                        }
                    }
                    // Storing and notifying happen only when at least one message was filled in;
                    // the notification carries dialogId and the list removed from the map.
                    if (!req.messages.isEmpty()) {
                        repository.getMessagesStorage().putMessages(
                            -2, 0, accountId,
                            dialogId,
                            0L,
                            req, false
                        )
                        repository.getNotificationCenter().postNotificationName(
                            49,
                            dialogId,
                            messages
                        )
                    }
                }
                return
            }

            else -> {
                // The session cast is non-null, and pending is cleared first, before any of the
                // returns below.
                val state = this.target as WalletSession
                val query = this.callback as WalletRequest?
                val callback = this.extra as WalletCallback?
                val errorMsg = this.payload as String?
                val txId = this.dialogId
                val network = this.accountId
                val secret = this.data as WalletAccount?
                state.pending = false
                // A null request means the call failed, and only the error text is passed back.
                if (query == null) {
                    callback!!.onResult(null, errorMsg)
                    return
                }
                val action = query.method
                // A request that is no longer active or has expired is rejected with a fixed
                // message before activeRequest is changed.
                if (!state.isActive(query)
                    || state.isExpired(query)
                ) {
                    val errText = "Request expired or wallet changed"
                    callback!!.onResult(null, errText)
                    return
                }
                state.activeRequest = query
                if (action == "sendTransaction"
                    && query.transaction != null
                ) {
                    val manager =
                        DialogFilterManager.getInstance(state.accountId)
                    // A transfer whose key plus ".transfer" is already approved is confirmed and
                    // approved directly, with reply code 0, skipping the confirm step.
                    val approvalId = WalletSession.transferKey(txId, network) + ".transfer"
                    if (manager.approvedTransfers.contains(approvalId)) {
                        query.confirmed = true
                        state.approve(
                            query,
                            secret,
                            WalletReply(
                                state,
                                query,
                                callback,
                                0,
                            )
                        )
                        return
                    }
                }
                // A negative validUntil answers at once with the request, unless the action is
                // disconnect, which goes on to confirm.
                if (query.validUntil < 0 && action != "disconnect") {
                    callback!!.onResult(query, null)
                    return
                }
                // The account is closed before confirm is called, with reply code 1; a null
                // account throws here.
                secret!!.close()
                state.confirm(
                    query,
                    false,
                    WalletReply(state, query, callback, 1)
                )
                return
            }
        }
    }
}
