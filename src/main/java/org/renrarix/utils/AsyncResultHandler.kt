/*
 * Routes the completions of many unrelated asynchronous requests through one g20 callback class.
 * Each instance carries a kind code, an integer and three untyped arguments, and a() casts those
 * arguments and the two incoming values to the types that kind's branch expects. The integer is
 * named accountId, but several kinds read it as something else: a message id for kind 0, a result
 * slot for kinds 2 and 3, and a piece index for kind 4. Kinds 0 to 9 each have their own branch,
 * and every other value falls to the community chat branch. Nothing checks that the stored
 * arguments suit the kind, so a mismatched non-null argument makes its cast throw
 * ClassCastException.
 */
package org.renrarix.utils

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.chatgram.messenger.R
import app.text.ActionButton
import delegates.ResponseDelegate
import dialogs.ChatSelectDialog
import errors.JoinErrorRunnable
import java.util.ArrayList
import kotlin.jvm.internal.s_2
import launchers.JoinWebViewRunnable
import org.telegram.messenger.bt
import org.telegram.messenger.dq
import org.telegram.messenger.g20
import org.telegram.messenger.gd_2
import org.telegram.messenger.gt
import org.telegram.messenger.h0_2
import org.telegram.messenger.ps
import org.telegram.messenger.qj_2
import org.telegram.messenger.v9_2
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_account
import org.telegram.tgnet.tl.TL_update
import org.telegram.tgnet.tl.TL_wallet
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.ActionBar.l2_2
import org.telegram.ui.ActionBar.o6_2
import org.telegram.ui.ActionBar.u5_2
import org.telegram.ui.ActionBar.x1_2
import org.telegram.ui.ActionBar.y2_2
import org.telegram.ui.Components.dc_2
import org.telegram.ui.LaunchActivity
import org.telegram.ui.PasskeysActivity
import org.telegram.ui.PrivacySettingsActivity
import org.telegram.ui.Wallet.c6_2
import org.telegram.ui.a1_2
import org.telegram.ui.cr0
import org.telegram.ui.l6_2
import org.telegram.ui.p5_2
import org.telegram.ui.q51
import org.telegram.ui.u80
import org.telegram.ui.wa_2
import previews.PendingWebPageObserver
import previews.WebPageCallback
import requests.RequestCallback
import runnables.AccountChatRunnable
import selection.ChatSelectionCallback

/**
 * The fields are fixed at construction, and a() reads them on every call; kind 4 relies on this
 * when one instance is called more than once.
 */
class AsyncResultHandler : g20 {
    // Selects which callback body runs in a().
    @JvmField val kind: Int
    /**
     * This is an account number for most kinds, but kinds 0, 2, 3 and 4 read it as a message id,
     * result slot or piece index instead.
     */
    @JvmField val accountId: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?

    constructor(accountId: Int, firstArg: l2_2?, secondArg: RequestCallback?, thirdArg: x1_2?) {
        kind = 7
        this.accountId = accountId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The three general constructors differ only in where the integer sits among the parameters;
     * each stores kind exactly as given.
     */
    constructor(firstArg: Any?, accountId: Int, secondArg: Any?, thirdArg: Any?, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.accountId = accountId
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(firstArg: Any?, secondArg: Any?, accountId: Int, thirdArg: Any?, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.accountId = accountId
        this.thirdArg = thirdArg
    }

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, accountId: Int, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.accountId = accountId
    }

    override fun a(`object`: Any?, authRestoreObject: Any?) {
        when (kind) {
            // The translation result and its flag go straight to AutoTranslate.onTranslated, along
            // with the stored reference, callback and source text.
            0 -> {
                val ref = firstArg as s_2?
                val callback = secondArg as AutoTranslate.TranslateCallback?
                val text = thirdArg as String?
                val messageId = accountId
                val result = `object` as String?
                val secondValue = authRestoreObject as Boolean?
                AutoTranslate.onTranslated(ref, callback, text, messageId, result, secondValue)
            }
            1 -> {
                val screen = firstArg as a1_2?
                val request = secondArg as TLRPC.TL_channels_joinChannel?
                val chat = thirdArg as TLRPC.Chat
                val account = accountId
                val res = `object` as TLRPC.ChatInviteJoinResult?
                val error = authRestoreObject as TLRPC.TL_error?
                val currentAccount = account
                // An error skips all join bookkeeping, and the only thing done is posting
                // JoinErrorRunnable through h0_2.g3.
                if (error != null) {
                    h0_2.g3(JoinErrorRunnable(screen, currentAccount, error, request, 8))
                } else {
                    var ok = false
                    // A plain join result counts as confirmed only if its updates include a new
                    // channel message whose action is TL_messageActionChatAddUser; the scan stops
                    // at the first match. The updates are passed to P3 whether or not a match is
                    // found.
                    if (res is TLRPC.TL_chatInviteJoinResultOk) {
                        val chatInviteJoinResultOk = res
                        ok = false
                        val updates = chatInviteJoinResultOk.updates
                        var i = 0
                        val n = updates.updates.size
                        while (i < n) {
                            val u = updates.updates[i]
                            if (u is TL_update.TL_updateNewChannelMessage) {
                                if (u.message.action is TLRPC.TL_messageActionChatAddUser) {
                                    ok = true
                                    break
                                }
                            }
                            i++
                        }
                        dq.t1(currentAccount).P3(updates, false)
                    } else if (res is TLRPC.TL_chatInviteJoinResultWebView) {
                        ok = true
                        h0_2.g3(JoinWebViewRunnable(currentAccount, res, chat, 20))
                    }
                    // This is reached when neither check confirmed the join, including a result of
                    // any other type, so chat.id is passed to C0 with true.
                    if (!ok) {
                        dq.t1(currentAccount).C0(chat.id, true)
                    }
                    // These three steps run for every reply without an error: cr0 is posted at
                    // once, AccountChatRunnable one second later, and S1 gets the negated chat id
                    // and an empty list.
                    h0_2.g3(cr0(screen, 5))
                    h0_2.h3(AccountChatRunnable(currentAccount, chat, 11), 1000L)
                    ps.a0(currentAccount).S1(-chat.id, chat.id, ArrayList<Any?>(), null)
                }
            }
            2 -> {
                val chat = firstArg as org.telegram.ui.Components.h0_2
                val instance = secondArg as u5_2
                val request = thirdArg as TLRPC.TL_messages_composeMessageWithAI?
                val result = `object` as TLRPC.TL_composedMessageWithAI?
                val error = authRestoreObject as TLRPC.TL_error?
                val container = chat.B2
                // L2 and M2 are reset before any branch, so every reply, failed or not, leaves
                // them at -1 and false.
                chat.L2 = -1
                chat.M2 = false
                // Either flood text, matched ignoring case, shows the premium limit bulletin and
                // sets F2 true. Unlike the other failures, it neither calls instance.i(null) nor
                // sets E2.
                if (error != null && ("SUMMARY_FLOOD_PREMIUM".equals(error.text, true) || "AICOMPOSE_FLOOD_PREMIUM".equals(error.text, true))) {
                    dc_2(container, chat.L0).I(R.raw.star_premium_2,
                        gd_2.M0(R.string.AIEditorLimitTitle, null),
                        h0_2.W2(gd_2.M0(R.string.AIEditorLimitText, null))
                    ).j()
                    chat.F2 = true
                    chat.u1(true)
                } else if (error != null) {
                    wa_2.x(container, chat.L0, error, false)
                    instance.i(null)
                    chat.E2 = true
                    chat.F2 = false
                    chat.u1(true)
                } else if (result == null) {
                    instance.i(null)
                    chat.E2 = true
                    chat.F2 = false
                    chat.u1(true)
                } else {
                    instance.i(null)
                    chat.F2 = false
                    chat.u1(true)
                    // Here accountId picks one of three slots: 0 fills U1 and V1, 1 fills X1 and
                    // Y1, and 2 fills a2 with b2 and d2. The request is stored under the same
                    // index in N2, and every text goes through qj_2.h0 before it is kept.
                    chat.N2[accountId] = request

                    val accountId = this.accountId
                    if (accountId == 0) {
                        chat.U1 = false
                        chat.V1 = qj_2.h0(result.result_text, false)
                    } else if (accountId == 1) {
                        chat.X1 = false
                        chat.Y1 = qj_2.h0(result.result_text, false)
                    } else if (accountId == 2) {
                        chat.a2 = false
                        // Without diff_text, b2 and d2 end up holding the same parsed object, so
                        // slot 2 always has both fields set.
                        if (result.diff_text != null) {
                            chat.b2 = qj_2.h0(result.diff_text, false)
                            chat.d2 = qj_2.h0(result.result_text, false)
                        } else {
                            chat.d2 = qj_2.h0(result.result_text, false)
                            chat.b2 = chat.d2
                        }
                    }
                    // J2.O(true) runs after every successful reply, whichever slot was filled.
                    chat.J2.O(true)
                }
            }
            // This branch mirrors kind 2 for rich compose requests, with the same error handling.
            // The request goes to O2, though, and result.result is stored as it is in W1, Z1 or
            // c2, with no parsing and no diff field.
            3 -> {
                val chat = firstArg as org.telegram.ui.Components.h0_2
                val instance = secondArg as u5_2
                val request = thirdArg as TLRPC.TL_messages_composeRichMessageWithAI?
                val result = `object` as TLRPC.TL_composedRichMessageWithAI?
                val error = authRestoreObject as TLRPC.TL_error?
                val container = chat.B2
                chat.L2 = -1
                chat.M2 = false
                if (error != null && ("SUMMARY_FLOOD_PREMIUM".equals(error.text, true) || "AICOMPOSE_FLOOD_PREMIUM".equals(error.text, true))) {
                    dc_2(container, chat.L0).I(R.raw.star_premium_2,
                        gd_2.M0(R.string.AIEditorLimitTitle, null),
                        h0_2.W2(gd_2.M0(R.string.AIEditorLimitText, null))
                    ).j()
                    chat.F2 = true
                    chat.u1(true)
                } else if (error != null) {
                    wa_2.x(container, chat.L0, error, false)
                    instance.i(null)
                    chat.E2 = true
                    chat.F2 = false
                    chat.u1(true)
                } else if (result == null) {
                    instance.i(null)
                    chat.E2 = true
                    chat.F2 = false
                    chat.u1(true)
                } else {
                    instance.i(null)
                    chat.F2 = false
                    chat.u1(true)
                    chat.O2[accountId] = request

                    val accountId = this.accountId
                    if (accountId == 0) {
                        chat.U1 = false
                        chat.W1 = result.result
                    } else if (accountId == 1) {
                        chat.X1 = false
                        chat.Z1 = result.result
                    } else if (accountId == 2) {
                        chat.a2 = false
                        chat.c2 = result.result
                    }
                    chat.J2.O(true)
                }
            }
            4 -> {
                // This one-element flag is shared by every callback of the batch. Once it is true,
                // later calls do nothing, so the callback is called at most once.
                val sentSuccessfully = firstArg as BooleanArray
                // Each callback of the batch owns one index of pieces, given by accountId, and
                // writes its text there.
                val pieces = secondArg as ArrayList<String?>
                val callback = thirdArg as g20
                val piece = `object` as String?
                val secondValue = authRestoreObject as Boolean?
                if (sentSuccessfully[0]) {
                } else {
                    if (piece != null) {
                        pieces[accountId] = piece
                        // Any slot that is still null means another piece is outstanding, so this
                        // call returns and the last piece to arrive does the join. For example,
                        // with three slots, replies for pieces 0 and 2 leave slot 1 null; when
                        // piece 1 arrives, the three texts are joined with no separator and passed
                        // on with false.
                        for (a in 0 until pieces.size) {
                            if (pieces[a] == null) {
                                return
                            }
                        }
                        sentSuccessfully[0] = true
                        callback.a(TextUtils.join("", pieces), false)
                    } else {
                        sentSuccessfully[0] = true
                        callback.a(null, secondValue)
                    }
                }
            }
            5 -> {
                val button = firstArg as ActionButton
                val context = secondArg as Context?
                val sheet = thirdArg as y2_2
                val account = accountId
                val passkey = `object` as TL_account.Passkey?
                val error = authRestoreObject as String?
                button.setLoading(false)
                if ("CANCELLED".equals(error, true)) {
                } else if ("EMPTY".equals(error, true)) {
                    val builder = AlertDialog.Builder(context)
                    builder.a.U = gd_2.M0(2131747587, null)
                    builder.a.W = gd_2.M0(2131747588, null)
                    builder.k(gd_2.M0(R.string.OK, null), null)
                    builder.a.setOnDismissListener(p5_2(sheet, 9))
                    builder.p()
                } else {
                    val lastFragment = LaunchActivity.getLastFragment()
                    // Without a current fragment, neither the error nor the new passkey is acted
                    // on.
                    if (lastFragment != null) {
                        if (error != null) {
                            // Any other error text is shown as a bulletin on the sheet.
                            dc_2(sheet.H, sheet.L0).e0(error, false)
                        } else if (passkey != null) {
                            dq.t1(account).l4(0L, "SETUP_PASSKEY")
                            // Where the new passkey goes depends on the screen on top. A passkey
                            // list receives it directly, and privacy settings opens a passkey list
                            // that contains it. Any other screen fetches the account's passkeys
                            // with getPasskeys and leaves l6_2 to finish with the sheet.
                            if (lastFragment is PasskeysActivity) {
                                sheet.dismiss()
                                lastFragment.f0(passkey)
                            } else if (lastFragment is PrivacySettingsActivity) {
                                sheet.dismiss()
                                // The settings screen's list e is reused and extended when it is
                                // present; otherwise the opened list holds only this passkey.
                                val passkeys = if ((lastFragment as PrivacySettingsActivity).e != null) (lastFragment as PrivacySettingsActivity).e else ArrayList<TL_account.Passkey?>()
                                passkeys.add(passkey)
                                lastFragment.I0(true)
                                lastFragment.presentFragment(PasskeysActivity(passkeys))
                            } else {
                                ConnectionsManager.getInstance(account).sendRequestTyped(
                                    TL_account.getPasskeys(),
                                    ResponseDelegate(0),
                                    l6_2(sheet, passkey, error, 3)
                                )
                            }
                        }
                    }
                }
            }
            6 -> {
                val runnableHolder = firstArg as Array<Runnable?>
                val textViewHolder = secondArg as Array<TextView?>
                val resourcesProvider = thirdArg as o6_2?
                val account = accountId
                val res = `object` as TL_wallet.walletTransaction?
                runnableHolder[0] = null
                // Fee text is set only when the view still exists, a transaction came back and its
                // fee is above zero; a zero fee leaves the view unchanged.
                if (textViewHolder[0] != null && res != null && res.fee > 0L) {
                    textViewHolder[0]!!.setText(c6_2.z0(account, res.fee, resourcesProvider))
                }
            }
            7 -> {
                val fragment = firstArg as l2_2?
                val callback = secondArg as RequestCallback?
                val progress = thirdArg as x1_2?
                val account = accountId
                val result = `object` as TLRPC.Updates?
                val error = authRestoreObject as TLRPC.TL_error?
                if (result != null && error == null) {
                    dq.t1(account).P3(result, false)
                }
                h0_2.g3(q51(fragment, error, callback, progress, 9))
            }
            8 -> {
                val loading = firstArg as BooleanArray
                val context = secondArg as Context?
                val resourcesProvider = thirdArg as o6_2?
                val account = accountId
                val id = `object` as Long?
                val result = authRestoreObject as String?
                if (id != null && id.toLong() != 0L) {
                    v9_2.c(account).j(id, u80(loading, context, resourcesProvider, account, result, 1))
                } else {
                    loading[0] = false
                }
            }
            9 -> {
                val requestIdHolder = firstArg as IntArray
                val callback = secondArg as WebPageCallback
                val observerHolder = thirdArg as Array<bt?>
                val account = accountId
                val preview = `object` as TL_account.webPagePreview
                // The request id holder is set to -1 first, for every reply.
                requestIdHolder[0] = -1
                if (preview.media is TLRPC.TL_messageMediaEmpty || preview.media.webpage is TLRPC.TL_webPageEmpty) {
                    callback.a(null as TLRPC.WebPage?)
                } else if (preview.media is TLRPC.TL_messageMediaWebPage) {
                    // A pending page registers PendingWebPageObserver through gt.f(account).b. The
                    // observer is kept in the shared holder, and the callback is not called here.
                    if (preview.media.webpage is TLRPC.TL_webPagePending) {
                        val pageId = preview.media.webpage.id
                        val pageAccount = account
                        val pageCallback = callback
                        val observer = PendingWebPageObserver(pageId, observerHolder, pageAccount, pageCallback)
                        observerHolder[0] = observer
                        gt.f(account).b(observerHolder[0], 59)
                    } else if (preview.media.webpage is TLRPC.TL_webPage) {
                        val webpage = preview.media.webpage
                        callback.a(webpage)
                    } else {
                        callback.a(null as TLRPC.WebPage?)
                    }
                } else {
                    callback.a(null as TLRPC.WebPage?)
                }
            }
            else -> {
                // Every kind not matched above lands here, where the reply is a list of chats to
                // add to a community.
                val progressHolder = firstArg as Array<x1_2?>
                val fragment = secondArg as l2_2
                val community = thirdArg as TLRPC.Chat?
                val currentAccount = accountId
                val result = `object` as ArrayList<*>?
                val error = authRestoreObject as TLRPC.TL_error?
                if (progressHolder[0] != null) {
                    progressHolder[0]!!.dismiss()
                    progressHolder[0] = null
                }
                if (error != null) {
                    dc_2.a0(fragment).f0(error, false)
                } else if (result != null) {
                    // An empty list only shows an info bulletin. A non-empty one opens
                    // ChatSelectDialog, whose ChatSelectionCallback carries the fragment, the
                    // community and the account.
                    if (result.isEmpty()) {
                        org.telegram.ui.ActionBar.c_2.n(null, R.string.CommunityNoChatsToAdd, dc_2.a0(fragment), R.raw.info, 36)
                    } else if (!result.isEmpty()) {
                        val dialog = ChatSelectDialog(fragment, 0L, result, ChatSelectionCallback(fragment, community, currentAccount, 6))
                        fragment.showDialog(dialog)
                    } else {
                        val bulletinFactory = dc_2.a0(fragment)
                        val bulletin = bulletinFactory.Q(R.raw.info, 36, "")
                        bulletin.j()
                    }
                }
            }
        }
    }
}
