/*
 * Shows a swipe-dismissable preview of one dialog: a header with avatar, title and status line
 * above a scrolling list of the dialog's messages, with a progress spinner and an empty-state
 * panel stacked in the same frame. Construction builds the views, registers two NotificationCenter
 * listeners, fills the header from the user or chat found for dialogId, then requests full info
 * and messages tagged with this sheet's classGuid. addPreviewMessages merges message batches into
 * a deduplicated, sorted list, and updateSubtitle rebuilds the status line from typing, presence
 * or member counts. ChatPreviewState is marked active at construction and cleared in dismiss,
 * which also removes every observer added in init.
 */
package app.chat

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.MessageComparator
import layout.LayoutParamsFactory
import app.listeners.LayoutChangeListener
import app.ui.RoundedOutlineProvider
import app.ui.click.ClickDispatcher
import app.ui2.ModeFrameLayout
import app.ui3.SettingsMessage
import com.chatgram.messenger.R
import org.renrarix.utils.ChatPreviewState
import org.telegram.messenger.AccountController
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.LocaleController
import org.telegram.messenger.MessageWrapper
import org.telegram.messenger.NotificationCenter
import org.telegram.messenger.UserObject
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import org.telegram.ui.ActionBar.ActionBarLayout2
import org.telegram.ui.ActionBar.SheetTextView
import org.telegram.ui.ActionBar.Theme2
import org.telegram.ui.Components.AvatarDrawable
import org.telegram.ui.Components.EmojiStatusSpan
import org.telegram.ui.Components.EmptyStateImageView
import org.telegram.ui.Components.RadialProgressView
import org.telegram.ui.Components.RecyclerHost
import org.telegram.ui.Components.StatusFormatter

/**
 * dialogId follows a sign convention: a positive id is looked up as a user, and when no user
 * matches, the negated id is looked up as a chat.
 */
class ChatPreviewSheet(context: Activity, val dialogId: Long, activity: Activity) : ActionBarLayout2(context, true) {

    val hostActivity = activity
    /**
     * Captured once at construction, so every lookup, load and observer registration for this
     * sheet stays on the same account even if the selected account later changes.
     */
    val currentAccount = AccountController.selectedAccount
    /**
     * A fresh guid per sheet, passed to the full-info and message loads so their requests are
     * tagged with this instance.
     */
    val classGuid = ConnectionsManager.generateClassGuid()
    /**
     * Holds the messages shown by previewAdapter, kept sorted by MessageComparator and free of
     * duplicate ids.
     */
    val previewMessages = ArrayList<MessageWrapper>()
    /**
     * Mirrors the ids in previewMessages for constant-time duplicate checks; both collections are
     * filled together in addPreviewMessages and cleared together in dismiss.
     */
    val seenMessageIds = HashSet<Int>()
    var containerLayout: ModeFrameLayout? = null
    lateinit var listView: RecyclerHost
    lateinit var previewAdapter: SettingsMessage
    var headerAvatar: EmptyStateImageView? = null
    var titleView: SheetTextView? = null
    var subtitleView: SheetTextView? = null
    var progressView: RadialProgressView? = null
    /**
     * Registered for message load, arrival and deletion events; statusListener covers presence,
     * profile, dialog and emoji-status events.
     */
    val messageListener: ChatNotificationListener
    val statusListener: ChatNotificationListener

    var emptyStateLayout: FrameLayout? = null
    var emptyStateAvatar: EmptyStateImageView? = null

    init {
        // Runs first so the preview state is active before any view or load is created; dismiss
        // clears it.
        ChatPreviewState.setActive(dialogId)

        containerLayout = ModeFrameLayout(getContext(), 6)
        containerLayout?.clipToOutline = true
        containerLayout?.outlineProvider = RoundedOutlineProvider(7)
        // When no background drawable is available, a reload is requested and a flat sheet color
        // is used so the container is never left without a background.
        val backgroundDrawable = Theme2.getBackgroundDrawable()
        if (backgroundDrawable != null) {
            containerLayout?.background = backgroundDrawable
        } else {
            Theme2.reloadBackground(true)
            containerLayout?.setBackgroundColor(Theme2.getColor(null, Theme2.key_sheetBackground, false))
        }

        fragmentView = containerLayout
        actionModeExcluded = true
        useAlphaAnimations = false

        // Created hidden and placed centered at 210 wide; addPreviewMessages hides it again and
        // shows the list once messages exist while it is visible.
        emptyStateLayout = FrameLayout(getContext()).apply {
            visibility = View.GONE
            background = Theme2.createRoundRectDrawable(AndroidUtilities.dp(20f), Theme2.getColor(null, Theme2.key_emptyStateBackground, false))
            setPadding(AndroidUtilities.dp(20f), AndroidUtilities.dp(20f), AndroidUtilities.dp(20f), AndroidUtilities.dp(20f))
        }
        val emptyContent = LinearLayout(getContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        val noMessagesTitle = TextView(getContext()).apply {
            text = LocaleController.getString(R.string.NoMessages, null)
            textSize = 13f
            setTextColor(Theme2.getColor(null, Theme2.key_emptyStateText, false))
            gravity = Gravity.CENTER
        }
        val noMessagesDesc1 = TextView(getContext()).apply {
            text = LocaleController.getString(R.string.NoMessagesGreetingsDescription, null)
            textSize = 14f
            setTextColor(Theme2.getColor(null, Theme2.key_emptyStateText, false))
            gravity = Gravity.CENTER
            setPadding(0, AndroidUtilities.dp(10f), 0, AndroidUtilities.dp(20f))
        }

        emptyStateAvatar = EmptyStateImageView(getContext()).apply {
            setAspectFit(true)
            setOnClickListener(ClickDispatcher(this@ChatPreviewSheet, 18))
        }
        emptyContent.addView(noMessagesTitle)
        emptyContent.addView(noMessagesDesc1)
        emptyContent.addView(emptyStateAvatar, LayoutParamsFactory.linearParamsWithGravity(100, 100, Gravity.CENTER))
        emptyStateLayout?.addView(emptyContent)
        containerLayout?.addView(emptyStateLayout, LayoutParamsFactory.frameParamsWithGravity(210, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // The adapter is created before the list and kept in a field, because addPreviewMessages
        // notifies it directly.
        previewAdapter = SettingsMessage(this, 2)
        listView = RecyclerHost(getContext(), null).apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.l1(true)
            layoutManager = linearLayoutManager
            setNestedScrollingEnabled(true)
            setAdapter(previewAdapter)
            // The 58dp top padding matches the 58 passed for the header's layout params; with
            // clipToPadding off, rows can still draw into the padded area while scrolling.
            setPadding(0, AndroidUtilities.dp(58f), 0, AndroidUtilities.dp(8f))
            clipToPadding = false
            // Starts invisible and is only made visible by addPreviewMessages when it swaps out
            // the empty-state panel.
            visibility = View.INVISIBLE
            isVerticalScrollBarEnabled = true
            setScrollbarFadingEnabled(true)
            setFastScrollVisible(true)
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
            verticalScrollbarPosition = View.SCROLLBAR_POSITION_RIGHT
        }
        containerLayout?.addView(listView, LayoutParamsFactory.frameParams(-1.0f, -1))
        listView.j(LayoutChangeListener(this, 6))

        // Added after the list, so it sits above the list in the frame's drawing order.
        val headerView = ModeFrameLayout(getContext(), 7).apply {
            setWillNotDraw(false)
            headerAvatar = EmptyStateImageView(getContext()).apply {
                setRoundRadius(AndroidUtilities.dp(21f))
            }
            // The 16dp left margin plus the 42dp avatar ends at 58dp, so the text block's 70dp
            // margin leaves a 12dp gap.
            addView(headerAvatar, LayoutParamsFactory.frameParamsWithMargins(42, 42.0f, Gravity.LEFT or Gravity.CENTER_VERTICAL, 16.0f, 0.0f, 0.0f, 0.0f))

            val textContainer = LinearLayout(getContext()).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_VERTICAL
                titleView = SheetTextView(getContext()).apply {
                    setTextSize(17)
                    setTypeface(Typeface.DEFAULT_BOLD)
                    setTextColor(Theme2.getColor(null, Theme2.key_titleText, false))
                }
                subtitleView = SheetTextView(getContext()).apply {
                    setTextSize(14)
                    setTextColor(Theme2.getColor(null, Theme2.key_subtitleText, false))
                }
                addView(titleView, LayoutParamsFactory.linearParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(subtitleView, LayoutParamsFactory.linearParamsWithMargins(0.0f, 2.0f, 0.0f, 0.0f, -1, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            addView(textContainer, LayoutParamsFactory.frameParamsWithMargins(ViewGroup.LayoutParams.MATCH_PARENT, -1.0f, 19, 70.0f, 0.0f, 0.0f, 0.0f))
        }
        containerLayout?.addView(headerView, LayoutParamsFactory.frameParams(58.0f, ViewGroup.LayoutParams.MATCH_PARENT))

        progressView = RadialProgressView(getContext(), null).apply {
            setProgressColor(Theme2.getColor(null, Theme2.key_progress, false))
            setSize(AndroidUtilities.dp(60f))
        }
        containerLayout?.addView(progressView, LayoutParamsFactory.frameParamsWithGravity(70, 70, Gravity.CENTER))

        // Listeners are registered before the header lookups and loads below, so events produced
        // by those requests can reach them.
        this.messageListener = ChatNotificationListener(this, 1)
        statusListener = ChatNotificationListener(this, 1)
        val notificationCenter = NotificationCenter.getInstance(currentAccount)
        notificationCenter.addObserver(this.messageListener, NotificationCenter.messagesDidLoad)
        notificationCenter.addObserver(this.messageListener, NotificationCenter.didReceiveNewMessages)
        notificationCenter.addObserver(this.messageListener, NotificationCenter.messagesDeleted)
        notificationCenter.addObserver(this.statusListener, NotificationCenter.updateInterfaces)
        notificationCenter.addObserver(this.statusListener, 1)
        notificationCenter.addObserver(this.statusListener, NotificationCenter.userInfoDidLoad)
        notificationCenter.addObserver(this.statusListener, NotificationCenter.chatInfoDidLoad)
        notificationCenter.addObserver(this.statusListener, NotificationCenter.dialogsNeedReload)
        notificationCenter.addObserver(this.statusListener, NotificationCenter.userEmojiStatusUpdated)

        val dialogFilterManager = DialogFilterManager.getInstance(currentAccount)
        val user = dialogFilterManager.getUser(dialogId)
        // The chat is only looked up when no user exists, so at most one of user and chat is
        // non-null; if both are null the title and avatar stay empty.
        val chat = if (user == null) dialogFilterManager.getChat(-dialogId) else null
        if (user != null) {
            // A null user name falls back to an empty title rather than failing.
            setTitle(UserObject.getUserName(user) ?: "", user, null)
            headerAvatar?.setForUserOrChat(user, AvatarDrawable(0, user))
            dialogFilterManager.loadFullUser(user, true, classGuid)
        } else if (chat != null) {
            setTitle(chat.title ?: "", null, chat)
            headerAvatar?.setForUserOrChat(chat, AvatarDrawable(chat))
            dialogFilterManager.loadFullChat(classGuid, chat.id, true)
        }
        // Called after setTitle so the status line is filled from whatever user or chat data is
        // cached before the full info arrives.
        updateSubtitle()

        // Requests the dialog's messages under classGuid; results arrive later through
        // messageListener, not through a return value.
        DialogFilterManager.getInstance(currentAccount)
            .loadMessages(dialogId, 0L, true, 100, 0, 0, false, 0, classGuid, 0, 0, 0L, 0, 0, false)
    }

    var firstLoaded = false
    var endReached = false
    var loading = false

    /**
     * Swipe dismissal is allowed only while the list is scrolled to its very top; any positive
     * scroll offset keeps the sheet open so the swipe scrolls the list instead.
     */
    override fun canDismissWithSwipe(): Boolean {
        return listView.computeVerticalScrollOffset() <= 0
    }

    /**
     * Merges a batch into previewMessages: new ids are appended and counted, known ids replace the
     * stored message in place, then the whole list is re-sorted and the adapter fully refreshed.
     * Example: holding ids 5 and 7 and receiving 7 and 9 replaces 7, appends 9, and leaves added
     * at 1.
     */
    fun addPreviewMessages(msgs: ArrayList<out MessageWrapper>) {
        val adapter = listView.getAdapter()
        // Nothing happens before the list has an adapter or for an empty batch, so the empty-state
        // check at the end is skipped in those cases too.
        if (adapter == null || msgs.isEmpty()) return

        var added = 0
        for (m in msgs) {
            // HashSet.add returns false for an id already present, which routes the message to the
            // replacement path below instead of adding a duplicate row.
            if (seenMessageIds.add(m.getMessageId())) {
                previewMessages.add(m)
                added++
                continue
            }
            // If the id exists already, replace the message object.
            var index = -1
            // Linear search by id; if the id is in seenMessageIds but missing from the list, index
            // stays -1 and the message is dropped.
            for (i in previewMessages.indices) {
                if (previewMessages[i].getMessageId() == m.getMessageId()) {
                    index = i
                    break
                }
            }
            if (index != -1) {
                previewMessages[index] = m
            }
        }
        // Sorting after every merge lets batches arrive in any order without the list losing its
        // ordering.
        previewMessages.sortWith(MessageComparator(16))

        previewAdapter.notifyDataSetChanged()

        // Scroll to the newest message when new ones arrived while the list was near its end.
        if (added > 0) {
            val layoutManager = listView.getLayoutManager() as LinearLayoutManager
            // The threshold counts back from the end past the newly added rows plus two more.
            // Example: with 50 messages after adding 3, the check passes when the value is at
            // least 50 - 3 - 2 = 45, and the list then jumps to position 49, the last row.
            if (layoutManager.M0() >= previewMessages.size - added - 2) {
                listView.y0(previewMessages.size - 1)
            }
        }
        if (previewMessages.isNotEmpty() && emptyStateLayout?.visibility == View.VISIBLE) {
            emptyStateLayout?.visibility = View.GONE
            listView.visibility = View.VISIBLE
        }
    }

    /**
     * Two spaces are appended so the final space can carry an icon span while the other separates
     * it from the name. For "Ann" the string is "Ann  " of length 5 and the span covers index 4 to
     * 5. An emoji status wins over the premium badge, and only chats get the verified badge.
     */
    fun setTitle(title: String, user: TLRPC.User?, chat: TLRPC.Chat?) {
        val spannableStringBuilder = SpannableString(title + "  ")
        val hasIcon = if (user != null) {
            val emojiStatus = user.emoji_status
            if (emojiStatus is TLRPC.TL_emojiStatus) {
                val paint = titleView?.paint
                spannableStringBuilder.setSpan(
                    EmojiStatusSpan(emojiStatus.document_id, paint?.fontMetricsInt),
                    spannableStringBuilder.length - 1,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                true
            } else if (user.premium) {
                // mutate() gives this drawable its own state, so the color filter does not tint
                // other users of the same resource.
                val drawable = context.resources.getDrawable(R.drawable.msg_premium_normal).mutate()
                drawable.colorFilter = PorterDuffColorFilter(
                    Theme2.getColor(null, Theme2.key_premiumIcon, false),
                    PorterDuff.Mode.SRC_IN
                )
                // ImageSpan draws with the drawable's bounds, so they must be set.
                drawable.setBounds(0, 0, AndroidUtilities.dp(18f), AndroidUtilities.dp(18f))
                spannableStringBuilder.setSpan(
                    ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                    spannableStringBuilder.length - 1,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                true
            } else {
                false
            }
        } else if (chat != null && chat.verified) {
            val mutate = context.resources.getDrawable(R.drawable.verified_area).mutate()
            // Sized to the same 18dp as the premium badge so both icons line up with the title
            // text.
            mutate.setBounds(0, 0, AndroidUtilities.dp(18f), AndroidUtilities.dp(18f))
            spannableStringBuilder.setSpan(
                ImageSpan(mutate, 0),
                spannableStringBuilder.length - 1,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            true
        } else {
            false
        }
        // Without an icon the plain title is used, so no trailing spaces are shown.
        titleView?.setText(
            if (hasIcon) spannableStringBuilder else title,
            false
        )
    }

    /**
     * A typing or activity string from getPrintingString takes priority; otherwise the text comes
     * from the user's status or the chat's member count. isGreenIndicator picks the online color
     * and stays true only for the printing string or when formatUserStatus reports it through its
     * flag array.
     */
    fun updateSubtitle() {
        var statusText: CharSequence? = ""
        var isGreenIndicator = true
        try {
            val dialogFilterManager = DialogFilterManager.getInstance(currentAccount)
            statusText = dialogFilterManager.getPrintingString(dialogId, 0L, false)
            // Every branch below yields a non-null CharSequence, so statusText is only empty when
            // a formatter returns empty text or no user or chat is found.
            statusText = if (TextUtils.isEmpty(statusText)) {
                val user = dialogFilterManager.getUser(dialogId)
                val chat = if (user == null) dialogFilterManager.getChat(-dialogId) else null
                if (user != null) {
                    if (user.id == AccountController.getInstance(currentAccount).clientUserId) {
                        isGreenIndicator = false
                        LocaleController.getString(2131752171, null)
                    } else {
                        val id = user.id
                        // These three fixed ids get one shared status string instead of a presence
                        // line.
                        if (id == 333000L || id == 777000L || id == 42777L) {
                            isGreenIndicator = false
                            LocaleController.getString(2131745516, null)
                        } else if (DialogFilterManager.isSupportUser(user)) {
                            isGreenIndicator = false
                            LocaleController.getString(R.string.SupportStatus, null)
                        } else if (user.bot) {
                            isGreenIndicator = false
                            LocaleController.getString(2131753151, null)
                        } else {
                            // formatUserStatus writes into the one-element array, the only way it
                            // passes back whether the online color applies.
                            val flags = booleanArrayOf(false)
                            val status = LocaleController.formatUserStatus(currentAccount, user, flags, null)
                            isGreenIndicator = flags[0]
                            status ?: ""
                        }
                    }
                } else {
                    isGreenIndicator = false
                    if (chat != null) {
                        val chatFull = dialogFilterManager.getChatFull(chat.id)
                        var onlineCount = 0
                        if (chatFull != null) {
                            val time = ConnectionsManager.getInstance(currentAccount).getCurrentTime()
                            val clientUserId = AccountController.getInstance(currentAccount).clientUserId
                            val participants: ArrayList<TLRPC.ChatParticipant>? = chatFull.participants?.participants
                            // Channels with more than 200 members use the server's online_count
                            // instead of walking the participant list.
                            if (chatFull is TLRPC.TL_channelFull && chatFull.participants_count > 200) {
                                onlineCount = chatFull.online_count
                            } else if (participants != null) {
                                // Count members whose status has not expired yet, always counting the current user.
                                for (participant in participants) {
                                    val participantUser = participant?.let { dialogFilterManager.getUser(it.user_id) }
                                    val status = participantUser?.status
                                    // A member counts when their status expiry is later than the
                                    // current server time, or when they are the current user, and
                                    // in both cases the expiry must exceed 10000.
                                    if (participantUser != null && status != null && (status.expires > time || participantUser.id == clientUserId) && status.expires > 10000) {
                                        onlineCount++
                                    }
                                }
                            }
                        }
                        StatusFormatter.formatChatStatus(chat, chatFull, onlineCount) ?: ""
                    } else {
                        ""
                    }
                }
            } else {
                // Strips every "..." from the printing string, so typing text shows without an
                // ellipsis.
                TextUtils.replace(statusText, arrayOf("..."), arrayOf<CharSequence>(""))
            }

            subtitleView?.setText(statusText, false)
            subtitleView?.setTextColor(Theme2.getColor(null, if (isGreenIndicator) Theme2.key_onlineText else Theme2.key_subtitleText, false))
            val view = subtitleView
            // An empty status hides the line entirely rather than leaving a blank row under the
            // title.
            view?.visibility = if (TextUtils.isEmpty(statusText)) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            // Any exception while building the status hides the subtitle instead of propagating
            // out of this method.
            subtitleView?.visibility = View.GONE
        }
    }

    /**
     * Undoes init: clears ChatPreviewState, removes each of the nine observer registrations added
     * there, and drops the held messages and ids.
     */
    override fun dismiss() {
        super.dismiss()
        ChatPreviewState.clear()
        val notificationCenter = NotificationCenter.getInstance(currentAccount)
        notificationCenter.removeObserver(messageListener, NotificationCenter.messagesDidLoad)
        notificationCenter.removeObserver(messageListener, NotificationCenter.didReceiveNewMessages)
        notificationCenter.removeObserver(messageListener, NotificationCenter.messagesDeleted)
        notificationCenter.removeObserver(statusListener, NotificationCenter.updateInterfaces)
        notificationCenter.removeObserver(statusListener, 1)
        notificationCenter.removeObserver(statusListener, NotificationCenter.userInfoDidLoad)
        notificationCenter.removeObserver(statusListener, NotificationCenter.chatInfoDidLoad)
        notificationCenter.removeObserver(statusListener, NotificationCenter.dialogsNeedReload)
        notificationCenter.removeObserver(statusListener, NotificationCenter.userEmojiStatusUpdated)
        // Both collections are cleared together so seenMessageIds never holds an id without a
        // matching message.
        previewMessages.clear()
        seenMessageIds.clear()
    }
}
