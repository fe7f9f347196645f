/*
 * Packs an integer, a target object and a payload into a Runnable whose run method casts them back
 * and performs one action chosen by an integer mode, so the values captured at construction are
 * used later on whatever thread executes the task. The four fields are immutable, and run keeps no
 * state of its own between calls. The largest branch consumes JSON events from a roulette
 * signalling socket. It updates the shared RouletteManager state (connection flags, call state,
 * session data, chat messages, contact exchange) and usually notifies listeners after each change.
 * The other branches hand the stored values to editors, stream consumers, paint, subscriber sets,
 * gift collections, calls and dialogs.
 */
package app.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.View
import app.callback.ResultCallback2
import app.collections.CollectionUtils2
import app.consumer.StreamConsumer
import app.delegate.PaintDelegate
import app.delegate.ResultTask
import app.helpers.CallHandle
import app.helpers.LinkHelper
import app.input.KeywordNotifier
import app.listeners.Subscriber
import app.listeners.Subscribers
import app.log.Logger
import app.picker.SectionPicker
import app.roulette.CallAudio
import app.roulette.DisconnectReason
import app.roulette.CallState
import app.roulette.LabeledFlag
import app.roulette.LocalDescriptionSetObserver
import app.roulette.LogTag
import app.roulette.PeerCall
import app.roulette.RouletteManager
import app.roulette.RouletteSocket
import app.session.CallSession
import app.stream.StreamHolder
import app.text.StringUtils
import app.worker.BrushStroke
import app.worker.WorkItem
import app.worker.WorkQueue
import com.chatgram.messenger.R
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import org.renrarix.roulette.RouletteService
import org.renrarix.utils.DemoNumber
import org.renrarix.utils.JoinAllAccounts
import org.renrarix.utils.LanguageCode
import org.json.JSONObject
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.MessageObject
import org.telegram.messenger.MessagesController
import org.telegram.messenger.UserConfig
import org.telegram.messenger.Utilities
import org.telegram.messenger.camera.CameraView
import org.telegram.messenger.d8_2
import org.telegram.messenger.e20
import org.telegram.messenger.i2
import org.telegram.messenger.voip.NativeInstance
import org.telegram.messenger.voip.VoIPService
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.TLRPC
import org.telegram.tgnet.tl.TL_iv
import org.telegram.tgnet.tl.TL_stars
import org.telegram.ui.ActionBar.o6_2
import org.telegram.ui.ActionBar.x1_2
import org.telegram.ui.ActionBar.y2_2
import org.telegram.ui.Cells.k8_2
import org.telegram.ui.Cells.u0_2
import org.telegram.ui.Components.EditTextBoldCursor
import org.telegram.ui.Components.UndoView
import org.telegram.ui.Components.dc_2
import org.telegram.ui.Components.hq0
import org.telegram.ui.Components.`in`
import org.telegram.ui.Components.ju
import org.telegram.ui.Components.mk_2
import org.telegram.ui.Components.mx
import org.telegram.ui.Components.nx
import org.telegram.ui.LaunchActivity
import org.telegram.ui.ProfileActivity
import org.telegram.ui.Wallet.c6_2
import org.telegram.ui.f4_2
import org.telegram.ui.h4_2
import org.telegram.ui.nn
import org.telegram.ui.rl
import org.telegram.ui.x9_2
import org.telegram.ui.zg_2
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import split.AnimationRunnable

/**
 * Runnable that performs one of several deferred actions, selected by [mode].
 */
class DispatchTask2 : Runnable {
    /**
     * Selects the branch in run: 0 through 28 each have a dedicated case, and any other value
     * falls into the default branch that shows a dialog.
     */
    @JvmField val mode: Int
    /**
     * Integer argument whose meaning depends on mode, for example a cursor offset in mode 0, an
     * account index in modes 4, 17 and 20, a socket connection id in mode 6, or a position
     * compared with a list's last index in mode 7.
     */
    @JvmField val value: Int
    /**
     * Primary object the branch acts on. run casts it to the type the chosen mode expects, so
     * pairing a mode with the wrong target type throws ClassCastException when run executes, not
     * when the task is built.
     */
    @JvmField val target: Any?
    @JvmField val payload: Any?

    constructor(value: Int, target: Any?, payload: Any?, mode: Int) {
        // The three general constructors take the same four values with the Int in different
        // positions, so overload resolution picks one by argument order; each assigns every field
        // directly.
        this.mode = mode
        this.value = value
        this.target = target
        this.payload = payload
    }

    constructor(target: Any?, value: Int, payload: Any?, mode: Int) {
        this.mode = mode
        this.target = target
        this.value = value
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, value: Int, mode: Int) {
        this.mode = mode
        this.target = target
        this.payload = payload
        this.value = value
    }

    /**
     * Fixes mode at 21, the branch that stores value and the int array on the f4_2 target and then
     * triggers its refresh.
     */
    constructor(target: f4_2?, value: Int, extra: IntArray?, payload: IntArray?) {
        this.mode = 21
        this.target = target
        this.value = value
        this.payload = payload
    }

    /**
     * Casts target and payload as the mode requires and performs the matching action on the
     * calling thread. A return inside a branch ends only this run.
     */
    override fun run() {
        when (mode) {
            0 -> {
                val group = target as EditTextGroup
                val cell = payload as TL_iv.pageTableCell
                // If the grid has no holder for this table cell, nothing happens.
                val holder = group.getGrid().findHolder(cell)
                if (holder != null) {
                    holder.editText.activate()
                    // The cursor offset is clamped into 0..length: for a field of length 5, value
                    // 9 becomes 5 and value -2 becomes 0.
                    holder.editText.setSelection(Math.max(0, Math.min(value, holder.editText.length())))
                }
            }
            1 -> {
                val chatHolder = target as ChatHolder
                val blockHolder = payload as PageBlockHolder
                val editor = chatHolder.editor
                // Only when the editor has a listener is the block's input cleared and the
                // listener asked to edit the block with value; without a listener the input is
                // left untouched.
                if (editor.listener != null) {
                    CaptionEditor.setText(blockHolder.input, "")
                    (editor.listener as ChatListener).onEdit(blockHolder, value)
                }
            }
            2 -> {
                val streamHolder = target as StreamHolder
                val consumer = streamHolder.consumer as StreamConsumer
                // Logs the consumer's class name, its identity hash in hex, the channel value and
                // the payload. The payload is then routed: value 1 goes to onPrimaryData, and
                // every other value goes to onSecondaryData.
                Logger.log(1, consumer.javaClass.simpleName, "(%x) Stream received (%s): %s", System.identityHashCode(consumer), value, payload)
                if (value == 1) {
                    consumer.onPrimaryData(payload)
                } else {
                    consumer.onSecondaryData(payload)
                }
            }
            3 -> {
                val message = target as org.telegram.messenger.qj_2
                KeywordNotifier.showNotification(value, payload as String, message)
            }
            4 -> {
                val response = target as TLObject?
                val callback = payload as ResultCallback2
                // For a resolved-peer response, its users and chats are first put into account
                // value's MessagesController, so they are available when the callback runs. Any
                // other response, including null, invokes the callback with null.
                if (response is TLRPC.TL_contacts_resolvedPeer) {
                    val controller = MessagesController.getInstance(value)
                    controller.putUsers(response.users, false)
                    MessagesController.getInstance(value).putChats(response.chats, false)
                    // Picks the chat whose id equals the peer's channel_id. The result is null
                    // when peer is null or no chat matches, and that null is passed on as is.
                    val value = response.chats.find { chat -> response.peer != null && chat.id == response.peer.channel_id }
                    callback.invoke(value)
                    return
                }
                callback.invoke(null)
            }
            5 -> {
                val sheetView = target as mx
                val view = payload as View
                // Schedules an AnimationRunnable built from the sheet view, value and the fixed
                // argument 2 to run on the view's next animation frame.
                view.postOnAnimation(AnimationRunnable(sheetView, value, 2))
            }
            6 -> {
                val socket = target as RouletteSocket
                val data = payload as JSONObject
                // Events from an outdated socket are ignored.
                if (value == socket.connectionId) {
                    val defaultMode = RouletteManager.matchMode
                    // optString yields an empty string when t is absent, and that matches none of
                    // the cases below, so such a message has no effect.
                    val type = data.optString("t")
                    if (type != null) {
                        when (type) {
                            "hello" -> {
                                // A hello marks the socket connected and ends any reconnect. Only
                                // CONNECTING_SERVER or OFFLINE drops to IDLE, so a search or call
                                // already under way keeps its state.
                                RouletteManager.connected = true
                                RouletteManager.reconnecting = false
                                if (RouletteManager.state == CallState.CONNECTING_SERVER || RouletteManager.state == CallState.OFFLINE) {
                                    RouletteManager.state = CallState.IDLE
                                }
                                RouletteManager.notifyChanged()
                            }

                            "matched" -> {
                                // The previous call is torn down first. Then per-session data is
                                // wiped: the ended-session summary, the timer, messages,
                                // searchQueue and the contact exchange fields. This happens before
                                // the new session starts as CONNECTING.
                                RouletteManager.resetCall()
                                RouletteManager.sessionId = data.optString("session")
                                RouletteManager.sessionMarked = false
                                RouletteManager.lastSession = null
                                RouletteManager.sessionTime = 0L
                                RouletteManager.state = CallState.CONNECTING
                                val serviceRunning = RouletteService.isRunning
                                // The roulette service and call audio are started before the
                                // PeerCall is constructed.
                                CallAudio.startRouletteService()
                                CallAudio.startCallAudio()
                                RouletteManager.messages.clear()
                                RouletteManager.searchQueue.clear()
                                RouletteManager.contactSent = false
                                RouletteManager.contactRequested = false
                                RouletteManager.partnerContact = null
                                RouletteManager.sessionStarted = true

                                // This side acts as offerer only when role is exactly offerer. The
                                // ice_servers array is null if absent. Video is enabled when the
                                // reply's mode, or RouletteManager.matchMode if mode is missing,
                                // equals video.
                                val peercall = PeerCall(
                                    data.optString("role") == "offerer",
                                    data.optJSONArray("ice_servers"),
                                    app.query.QueryFunction(28),
                                    data.optString("mode", RouletteManager.matchMode) == "video"
                                )
                                RouletteManager.peerCall = peercall
                                RouletteManager.notifyChanged()
                            }

                            "signal" -> {
                                // Signals for any other session are dropped, as are signals that
                                // arrive before a PeerCall or its peer connection exists. Each of
                                // these cases returns without notifying listeners.
                                if (data.optString("session") != RouletteManager.sessionId) return
                                val sig = data.optJSONObject("data") ?: return
                                val peercall = RouletteManager.peerCall ?: return
                                val peer = peercall.peerConnection ?: return
                                when (sig.optString("type")) {
                                    "offer", "answer" -> {
                                        // Both offer and answer become the remote description. The
                                        // type was already matched as offer or answer, so anything
                                        // other than offer here is ANSWER.
                                        val sessdesc = SessionDescription(
                                            if (sig.optString("type") == "offer") SessionDescription.Type.OFFER
                                            else SessionDescription.Type.ANSWER,
                                            sig.optString("sdp")
                                        )
                                        // LocalDescriptionSetObserver receives the call, the
                                        // description type and the connection, and acts as the
                                        // callback for the asynchronous setRemoteDescription.
                                        peer.setRemoteDescription(
                                            LocalDescriptionSetObserver(peercall, sessdesc.type, peer),
                                            sessdesc
                                        )
                                    }

                                    "ice" -> {
                                        // Missing fields default to sdpMid 0 and line index 0.
                                        val sess = sig.optString("sdpMid", "0")
                                        val index = sig.optInt("sdpMLineIndex", 0)
                                        val sdp = sig.optString("candidate")
                                        val cand = IceCandidate(sess, index, sdp)
                                        // failureSubcode rises by one for every candidate
                                        // received, whether the candidate is applied now or
                                        // queued.
                                        peercall.failureSubcode++
                                        // Candidates are queued until the remote description is set.
                                        if (peercall.connected) peer.addIceCandidate(cand) else peercall.pendingCandidates.add(cand)
                                    }
                                }
                            }

                            "contact_request" -> {
                                if (data.optString("session") != RouletteManager.sessionId) return
                                // Only records the partner's request and notifies listeners;
                                // nothing is sent back from this branch.
                                RouletteManager.contactRequested = true
                                RouletteManager.notifyChanged()
                            }

                            "contact" -> {
                                if (data.optString("session") != RouletteManager.sessionId) return
                                // If data is absent, partnerContact keeps its earlier value, but
                                // listeners are still notified.
                                val c = data.optJSONObject("data")
                                if (c != null) {
                                    c.optLong("id")
                                    // Username and first name are kept only when non-empty and not
                                    // the literal text null, which org.json's optString returns
                                    // for a JSON null. Either can therefore end up null in the
                                    // stored LogTag.
                                    val un = c.optString("username")
                                        .takeIf { it.isNotEmpty() && it != "null" }
                                    val fn = c.optString("first_name")
                                        .takeIf { it.isNotEmpty() && it != "null" }
                                    RouletteManager.partnerContact = LogTag(0, un, fn)
                                }
                                RouletteManager.notifyChanged()
                            }

                            "contact_ready" -> {
                                if (data.optString("session") != RouletteManager.sessionId) return
                                // A reply is sent only while a session id exists and the selected
                                // account has a current user. The reply is a contact message
                                // carrying the user's id, the e20.n value or JSON null, and the
                                // first name or an empty string.
                                val me = RouletteManager.sessionId ?: return
                                val user = UserConfig.getInstance(UserConfig.selectedAccount).getCurrentUser() ?: return
                                val payload = JSONObject()
                                    .put("id", user.id)
                                    .put("username", e20.n(user) ?: JSONObject.NULL)
                                    .put("first_name", user.first_name ?: "")
                                val out = JSONObject()
                                    .put("t", "contact")
                                    .put("session", me)
                                    .put("data", payload)
                                RouletteManager.send(out)
                            }

                            "chat_sent" -> {
                                if (data.optString("session") != RouletteManager.sessionId) return
                                RouletteManager.searchQueue.v()
                            }

                            "chat" -> {
                                if (data.optString("session") != RouletteManager.sessionId) return
                                // Blank texts are skipped. Any other text is passed through
                                // StringUtils.truncate with limit 500 and stored with a false
                                // flag. Listeners are notified even when nothing was added.
                                data.optString("text").takeIf { !StringUtils.isBlank(it) }
                                    ?.let { RouletteManager.messages.add(LabeledFlag(StringUtils.truncate(500, it), false)) }
                                RouletteManager.notifyChanged()
                            }

                            "queued" -> {
                                // Queue updates are ignored once a call is connecting or active,
                                // so a late queued message cannot pull the state back to
                                // SEARCHING. Otherwise the waiting count is stored, defaulting to
                                // 0.
                                if (RouletteManager.state != CallState.CONNECTING && RouletteManager.state != CallState.IN_CALL) {
                                    RouletteManager.state = CallState.SEARCHING
                                    RouletteManager.waitingCount = data.optInt("waiting", 0)
                                    RouletteManager.notifyChanged()
                                }
                            }

                            "cancelled" -> {
                                // A cancel returns to IDLE only from SEARCHING with no cooldown
                                // running; during a cooldown the state stays SEARCHING.
                                if (RouletteManager.state == CallState.SEARCHING && !RouletteManager.cooldownActive) {
                                    RouletteManager.state = CallState.IDLE
                                    RouletteManager.notifyChanged()
                                }
                            }

                            "cooldown" -> {
                                // wait is read in seconds and converted to milliseconds,
                                // defaulting to 1 second, with a floor of 300 ms. For example,
                                // wait 0.1 gives 100, raised to 300, and wait 2.5 gives 2500.
                                val waitMs = (data.optDouble("wait", 1.0) * 1000).toLong().coerceAtLeast(300L)
                                RouletteManager.cooldownUntil = System.currentTimeMillis() + waitMs
                                RouletteManager.cooldownActive = true
                                // The earlier cooldown runnable is cancelled before rescheduling,
                                // so only one stays pending and the new wait replaces the old one.
                                AndroidUtilities.cancelRunOnUIThread(RouletteManager.cooldownRunnable)
                                AndroidUtilities.runOnUIThread(RouletteManager.cooldownRunnable, waitMs)
                                RouletteManager.state = CallState.SEARCHING
                                RouletteManager.notifyChanged()
                            }

                            "banned" -> {
                                RouletteManager.resetCall()
                                // A missing or JSON-null until makes the ban permanent, and
                                // banUntil then falls back to 0 through optLong's default.
                                RouletteManager.banPermanent = data.isNull("until")
                                RouletteManager.banUntil = data.optLong("until", 0L)
                                RouletteManager.state = CallState.BANNED
                                RouletteManager.notifyChanged()
                            }

                            "ended" -> {
                                val sess = data.optString("session")
                                val reason = data.optString("reason")
                                // Whether the event names our session is decided before resetCall
                                // runs.
                                val isMe = sess == RouletteManager.sessionId
                                RouletteManager.resetCall()
                                // A next while already searching only resets the call; the state
                                // and listeners are left untouched.
                                if (RouletteManager.state == CallState.SEARCHING && reason == "next") return
                                // For our own session, or while connecting or in a call, a summary
                                // is recorded and the state becomes ENDED. A missing duration
                                // counts as 0.
                                if (isMe || RouletteManager.state == CallState.CONNECTING || RouletteManager.state == CallState.IN_CALL) {
                                    RouletteManager.lastSession = CallSession(
                                        data.optInt("duration", 0),
                                        sess,
                                        reason
                                    )
                                    RouletteManager.state = CallState.ENDED
                                    RouletteManager.notifyChanged()
                                } else if (RouletteManager.state == CallState.ENDED && RouletteManager.lastSession?.sessionId == sess) {
                                    RouletteManager.lastSession = CallSession(
                                        data.optInt("duration", RouletteManager.lastSession?.duration ?: 0),
                                        sess,
                                        RouletteManager.lastSession?.reason ?: reason
                                    )
                                    RouletteManager.notifyChanged()
                                }
                            }

                            "reported" -> RouletteManager.showModerationNotice(752)
                            "blocked" -> RouletteManager.showModerationNotice(753)

                            "error" -> {
                                val code = data.optString("code")
                                when (code) {
                                    "rate_limited" -> when {
                                        // rate_limited is routed by context. With items in
                                        // searchQueue, a chat notice is shown. Otherwise, while
                                        // SEARCHING, the search fails as a network error. In every
                                        // other state only d8_2.b is called.
                                        !RouletteManager.searchQueue.isEmpty() -> RouletteManager.showChatNotice(805)
                                        RouletteManager.state == CallState.SEARCHING -> RouletteManager.fail(DisconnectReason.NETWORK, code)
                                        else -> d8_2.b("roulette: rate limited")
                                    }
                                    "bad_mode" -> if (RouletteManager.state == CallState.SEARCHING) {
                                        // bad_mode fails only an active search, with the code
                                        // prefixed by server:. In other states it is dropped.
                                        RouletteManager.fail(DisconnectReason.NETWORK, "server:$code")
                                    }
                                    "links_blocked" -> RouletteManager.showChatNotice(792)
                                    "integrity_failed" -> {
                                        // Integrity and TURN failures reset the call before
                                        // reporting their own DisconnectReason.
                                        RouletteManager.resetCall()
                                        RouletteManager.fail(DisconnectReason.INTEGRITY, code)
                                    }
                                    "turn_unavailable" -> {
                                        RouletteManager.resetCall()
                                        RouletteManager.fail(DisconnectReason.TURN, code)
                                    }
                                    "replaced" -> {
                                        RouletteManager.resetCall()
                                        // The socket's queued reconnectTask is cancelled before
                                        // disconnect, and only after that is the manager marked
                                        // disconnected in state REPLACED.
                                        RouletteManager.socket?.let {
                                            it.reconnectEnabled = true
                                            AndroidUtilities.cancelRunOnUIThread(it.reconnectTask)
                                            it.disconnect()
                                        }
                                        RouletteManager.connected = false
                                        RouletteManager.state = CallState.REPLACED
                                        RouletteManager.notifyChanged()
                                    }
                                    "video_only", "bad_text" -> RouletteManager.showChatNotice(806)
                                    "no_consent", "bad_contact" -> {
                                        d8_2.b("roulette: contact refused, $code")
                                    }

                                    // These codes abort a call that is connecting or in progress.
                                    "unknown_type", "too_large",
                                    "video_codec_required", "opus_required",
                                    "audio_only", "bad_json", "bad_signal",
                                    "no_session" -> if (RouletteManager.state == CallState.CONNECTING || RouletteManager.state == CallState.IN_CALL) {
                                        // A leave message goes out before the local failure is
                                        // reported. Outside CONNECTING or IN_CALL these codes have
                                        // no effect.
                                        RouletteManager.resetCall()
                                        RouletteManager.send(JSONObject().put("t", "leave"))
                                        RouletteManager.fail(DisconnectReason.CONNECT, "server:$code")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                val listener = target as Runnable
                val items = payload as ArrayList<*>
                // The listener runs first, and any Exception it throws goes to d8_2.g, so a
                // throwing listener does not prevent the index check below.
                try {
                    listener.run()
                } catch (e: Exception) {
                    d8_2.g(e)
                }
                // Only the task whose value equals the last index from CollectionUtils2.lastIndex
                // builds the bulletin. The bulletin uses the contact_check animation and a
                // localized title formatted with items.size.
                if (value == CollectionUtils2.lastIndex(items)) {
                    val bulletin = dc_2.X().Q(
                        R.raw.contact_check,
                        36,
                        String.format(
                            LanguageCode.getMyTitles(627),
                            items.size
                        )
                    )
                    bulletin.j()
                }
            }
            8 -> {
                val queue = target as WorkQueue
                // The queue's pendingState is passed into this handle call and then cleared, so it
                // is used by exactly one call.
                queue.handle(payload as WorkItem, value, queue.pendingState)
                queue.pendingState = null
            }
            9 -> {
                val adapter = target as PaintDelegate
                val brush = payload as BrushStroke
                // brushChanged is set only when the current brush is already a BrushStroke, and
                // this check runs before the new brush is applied.
                if (adapter.renderView.getCurrentBrush() is BrushStroke) {
                    adapter.brushChanged = true
                }
                adapter.setBrush(brush)
                val stack = adapter.strokeStack
                // The target index is count + 1, and ensureCapacity is called with it before
                // entries[index] is accessed. For example, count 4 writes to entries[5]; dirty is
                // set afterwards.
                val index = stack.count + 1
                stack.ensureCapacity(index)
                AndroidUtilities.Q3(stack.entries[index], value)
                stack.dirty = true
            }
            10 -> {
                val subscribers = target as CopyOnWriteArraySet<*>
                val event = payload as Subscribers
                // CopyOnWriteArraySet iterates over a snapshot, so subscribers added or removed
                // during delivery do not disturb the loop. Released subscribers are skipped.
                for (subscriber in subscribers) {
                    if (!(subscriber as Subscriber).released) {
                        // value -1 means no flag is added. Any other value is added to
                        // flagsBuilder before notified is set and the event reaches the listener.
                        if (value != -1) {
                            subscriber.flagsBuilder.add(value)
                        }
                        subscriber.notified = true
                        event.invoke(subscriber.listener)
                    }
                }
            }
            11 -> {
                val list = target as hq0
                val collection = payload as TL_stars.TL_starGiftCollection
                val store = list.store
                // value -1 makes this branch do nothing.
                if (value != -1) {
                    val id = collection.collection_id
                    val account = store.account
                    val index = store.indexOf(id)
                    // When the id is present, the collection is removed from allCollections and
                    // collectionIds. A delete request is then sent for the store's dialog peer
                    // with no response callback. When the id is absent, only the refresh below
                    // runs.
                    if (index != -1) {
                        val removed = store.allCollections.removeAt(index) as TL_stars.TL_starGiftCollection
                        store.collectionIds.remove(removed.collection_id)
                        val req = TL_stars.deleteStarGiftCollection()
                        req.peer = MessagesController.getInstance(account).getInputPeer(store.dialogId)
                        req.collection_id = removed.collection_id
                        ConnectionsManager.getInstance(account).sendRequest(req, null)
                    }
                    list.updateRows(true)
                    // The tab chosen afterwards is value + 1 while value is below the size of
                    // getCollections(), and otherwise value. For example, with 3 collections,
                    // value 1 selects 2 and value 3 stays 3.
                    list.tabs.select(-1, if (value < store.getCollections().size) value + 1 else value)
                    list.updateTabs()
                }
            }
            12 -> {
                val phone = target as String
                DemoNumber.onResolved(value, payload as ResultCallback2, phone)
            }
            13 -> {
                // Hands the listener, the shared AtomicInteger and value to
                // JoinAllAccounts.onJoined.
                JoinAllAccounts.onJoined(target as JoinAllAccounts.Listener, payload as AtomicInteger, value)
            }
            14 -> {
                CameraView.l(target as CameraView, payload as SurfaceTexture, value)
            }
            15 -> {
                NativeInstance.a(target as NativeInstance, value, payload as String)
            }
            16 -> {
                VoIPService.k(target as VoIPService, payload as String, value)
            }
            17 -> {
                val activity = target as Context
                val sheetHolder = payload as Array<y2_2>
                val controller = MessagesController.getInstance(value)
                var link = controller.R6
                if (!link.startsWith("http://") && !link.startsWith("https://")) {
                    link = "https://$link"
                }
                LinkHelper.openUrl(activity, link)
                // The holder array must contain a sheet at index 0; it is dismissed after the link
                // is handed to LinkHelper.
                sheetHolder[0].dismiss()
            }
            18 -> {
                val activity = target as h4_2
                val string = payload as String
                // The HashMap and ArrayList copies are taken before Z0 is cleared, and the
                // ResultTask receives these copies rather than the collections held by x0[0].c.
                val items = HashMap(activity.x0[0].c.x)
                val dto = ArrayList(activity.x0[0].c.y)
                activity.Z0 = null
                Utilities.g.c(ResultTask(activity, dto, items, string, value))
            }
            19 -> {
                val activity = target as h4_2
                val handle = payload as CallHandle?
                if (activity.L0 == value && activity.J0 != 0) {
                    ConnectionsManager.getInstance(activity.a0).cancelRequest(activity.J0, false)
                    activity.J0 = 0
                }
                if (activity.Q0 == handle) {
                    activity.Q0 = null
                }
            }
            20 -> {
                val result = target as TLRPC.TL_chatInviteJoinResultWebView
                val chat = payload as TLRPC.Chat
                val controller = MessagesController.getInstance(value)
                // The result's users are put into account value's controller before the i2 call,
                // which receives the negated chat id, the bot id and the query id.
                controller.putUsers(result.users, false)
                i2.b(value).c(-chat.id, result.bot_id, result.query_id, false)
            }
            21 -> {
                val info = target as f4_2
                val data = payload as IntArray?
                info.N = value
                // The int array may be null, and it is stored as is before P.f0() runs.
                info.M = data
                info.P.f0()
            }
            22 -> {
                val url = target as String
                val sheetHolder = payload as Array<y2_2>
                val data: TLRPC.InputGroupCall = TLRPC.TL_inputGroupCallSlug()
                val uri = Uri.parse(url)
                // The slug is the URL's last path segment, so the URL must have at least one. For
                // example, a path /call/abc yields abc.
                data.slug = uri.pathSegments[uri.pathSegments.size - 1]
                org.telegram.ui.Components.voip.x1_2.f(LaunchActivity.G1, value, data, false, null, null)
                // The sheet in slot 0 is dismissed only after the group call is opened for account
                // value.
                sheetHolder[0].dismiss()
            }
            23 -> {
                val fragment = target as nn
                val messages = payload as ArrayList<*>
                // Forwards value and the message list to qb with both flags false.
                fragment.qb(value, messages, false, false)
            }
            24 -> {
                val fragment = target as nn
                val editText = payload as EditTextBoldCursor
                fragment.D0.w0(0, value, null)
                // If showKeyboard reports failure, focus is cleared and requested again. In either
                // case zg_2 with argument 0 is posted to the UI thread 100 ms later.
                if (!AndroidUtilities.showKeyboard(editText)) {
                    editText.clearFocus()
                    editText.requestFocus()
                }
                AndroidUtilities.runOnUIThread(zg_2(editText, 0), 100L)
            }
            25 -> {
                val binder = target as rl
                val cell = payload as u0_2
                val message = cell.getMessageObject()
                val target = binder.a
                // The fourth argument is 1 when MessageObject.B0 of the message's k field equals
                // g7, and 0 otherwise.
                target.T.m(value, message.f1(), true, if (MessageObject.B0(message.k) == target.T.g7) 1 else 0, true, 0)
            }
            26 -> {
                val inputView = target as mk_2
                val theme = payload as o6_2?
                c6_2.M0(value, inputView.context, theme)
            }
            27 -> {
                val parent = target as `in`
                val holder = payload as View?
                parent.b0 = 0
                parent.a0 = value
                // A k8_2 cell is passed to Z with true. Any other view, including null, leads to
                // r.g(L0) instead.
                if (holder is k8_2) {
                    parent.Z(holder, true)
                } else {
                    parent.r.g(parent.L0)
                }
            }
            28 -> {
                val tabs = target as ju
                val dialogs = payload as SectionPicker
                var undoView: UndoView? = null
                val fragment = tabs.W2.m1
                // An nn fragment first has k8() called and then supplies its undo view. A
                // ProfileActivity supplies its own. Any other fragment leaves undoView null, and
                // nothing more happens.
                if (fragment is nn) {
                    fragment.k8()
                    undoView = fragment.R3
                } else if (fragment is ProfileActivity) {
                    undoView = fragment.O
                }
                if (undoView != null) {
                    // With exactly one picked entry, the undo view gets that dialog's id. With any
                    // other count, including zero, it gets the count instead.
                    if (dialogs.size() == 1) {
                        undoView.m((dialogs.valueAt(0) as TLRPC.Dialog).id, value, 53)
                    } else {
                        undoView.k(0L, 53, value, dialogs.size(), null, null)
                    }
                }
            }
            else -> {
                val listener = target as nx
                val dialogHolder = payload as Array<x1_2?>
                val dialog = dialogHolder[0]
                // Every mode outside 0 to 28 ends here. If slot 0 of the holder contains a dialog,
                // it receives an x9_2 cancel listener built from the listener, value and 4, and is
                // then shown. An empty slot does nothing.
                if (dialog != null) {
                    dialog.setOnCancelListener(x9_2(listener, value, 4))
                    dialogHolder[0]!!.show()
                }
            }
        }
    }
}
