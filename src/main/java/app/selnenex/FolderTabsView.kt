/*
 * Builds a two-row header for picking a chat category: a scrollable row of icon tabs above an info
 * row holding a title and an optional accent hint chip. The constructor fills the tab list from
 * the fixed all tab, each named non-default dialog filter and four predefined categories, then
 * styles the tabs and sets the title. Tab styling and the title text both read the mutable
 * selectedCategory and counters, so refreshTabStyles and updateTitles have to be called again
 * after any of these change. The sender and captions switches live in a separate accessory layout,
 * persist to shared preferences and forward only changed flags to the chat options.
 */
package app.selnenex

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chatgram.messenger.R
import com.google.android.recaptcha.internal.a_2

import app.premium.PremiumManager
import app.folders.FolderIcons
import app.ui.IndexedClickListener
import app.ui.click.ClickDispatcher
import app.ui.click.InvokeClickListener

import selection.TabSelectListener

import callbacks.Action

import colors.ColorUtils

import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationHolder
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.MessageWrapper
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.ActionBar.Theme2
import org.telegram.ui.Components.ChatLayoutHolder
import org.telegram.ui.Components.ChatOptions
import org.telegram.ui.Components.Switch

import compat.TooltipHelper

class FolderTabsView(
    context: Context,
    val accountId: Int,
    val theme: Theme,
    val canToggle: Boolean,
    showCaptionsToggle: Boolean,
    val chatLayout: ChatLayoutHolder
) : LinearLayout(context) {

    // --- Fields ---
    val prefs: SharedPreferences
    /**
     * Each tab's category id, label and icon view, in the order the tabs were added;
     * refreshTabStyles and updateTitles search it by selectedCategory.
     */
    val tabEntries: ArrayList<TabEntry> = ArrayList()
    val tabContainer: LinearLayout
    val scrollView: HorizontalScrollView
    val titleView: TextView
    val subtitleView: TextView
    val accessoryLayout: LinearLayout
    /**
     * Natural width of the accessory layout, measured once in the constructor after its switches
     * and button are added; it does not follow later changes to its children.
     */
    val accessoryWidth: Int
    var senderSwitch: Switch? = null
    var captionsSwitch: Switch? = null
    var totalCount: Int = 0
    var unreadCount: Int = 0
    var markAllMode: Boolean = false
    var pendingCount: Int = 0
    /**
     * Category of the highlighted tab: 0 for the all tab, 1 to 4 for the predefined tabs, filter
     * id plus 1000000 for folder tabs; it starts at 0, so the all tab is selected after
     * construction.
     */
    var selectedCategory: Int = 0
    var showSenderFlag: Boolean
    var showCaptionsFlag: Boolean

    companion object {
        const val ALL_CATEGORY = 0

        // Returns true if any message in the list has non-empty text
        @JvmStatic
        fun hasMessageText(messages: List<MessageWrapper>?): Boolean {
            // A null or empty list gives false; service messages, and messages whose owner is null
            // or has empty text, are skipped.
            if (messages == null) return false
            for (mw in messages) {
                if (mw.isServiceMessage()) continue
                val msg = mw.messageOwner
                if (!TextUtils.isEmpty(msg?.message)) return true
            }
            return false
        }
    }

    /**
     * Property initializers declared above run first, in declaration order, so tabEntries already
     * exists and the switch fields are null before addTab and createSwitch use them here.
     */
    init {
        // prefs: SharedPreferences "chitgram_share", mode 0
        prefs = ApplicationHolder.applicationContext.getSharedPreferences("chitgram_share", 0)

        // tabContainer: tab row with 8dp side padding
        val container = a_2.h(context, 0)
        container.setPadding(AndroidUtilities.dp(8f), 0, AndroidUtilities.dp(8f), 0)
        tabContainer = container

        // scrollView: scrollbar off, over-scroll never
        val scroll = HorizontalScrollView(context)
        scroll.setHorizontalScrollBarEnabled(false)
        scroll.setOverScrollMode(View.OVER_SCROLL_NEVER)  // 2
        // Stretches tabContainer to at least the viewport width, so spare width can be shared by
        // the tabs' weights when they fit; when they do not fit, the row scrolls.
        scroll.setFillViewport(true)
        scroll.addView(tabContainer, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        scrollView = scroll

        // titleView: 13sp, single line, ellipsis END
        val title = a_2.j(context, 1, 13f)
        title.setTextColor(Theme2.getColor(Theme2.keyText, theme))
        title.setSingleLine(true)
        title.setEllipsize(TextUtils.TruncateAt.END)
        title.setGravity(Gravity.CENTER_VERTICAL)
        titleView = title

        // subtitleView: 13sp, accent color, on a tinted rounded-rect background
        val subtitle = a_2.j(context, 1, 13f)
        subtitle.setTypeface(AndroidUtilities.boldTypeface())
        subtitle.setTextColor(Theme2.getColor(Theme2.keyAccent, theme))
        subtitle.setSingleLine(true)
        subtitle.setGravity(Gravity.CENTER_VERTICAL)
        subtitle.setPadding(AndroidUtilities.dp(8f), 0, AndroidUtilities.dp(8f), 0)
        // The accent color at alpha 30 of 255 gives a faint tinted chip behind the accent-colored
        // hint text.
        subtitle.background = Theme2.createRoundRectSelector(
            ColorUtils.setAlphaComponent(Theme2.getColor(Theme2.keyAccent, theme), 30),
            8, 8
        )
        subtitle.setOnClickListener(ClickDispatcher(this, 6))
        subtitleView = subtitle

        accessoryLayout = a_2.i(context, 0, 16)

        // showSender/showCaptions from prefs and canToggle
        showSenderFlag = if (canToggle) prefs.getBoolean("show_sender", true) else true
        // Captions are forced on whenever the sender is shown or no captions toggle is offered;
        // the stored value only counts with the sender hidden and the toggle present. Example:
        // canToggle false gives sender true and therefore captions true.
        showCaptionsFlag = if (showSenderFlag || !showCaptionsToggle) true
                           else prefs.getBoolean("show_captions", true)

        // --- build tab icons row ---
        addTab(0, TabIconDrawable(0, 0), LanguageCode.getMyTitles(618))
        for (filter in DialogFilterManager.getInstance(accountId).dialogFilters) {
            if (filter.isDefault() || filter.name.isNullOrEmpty()) continue   // skip default and unnamed filters
            // Folder categories are offset by 1000000 so they cannot clash with 0 to 4 used by the
            // fixed tabs; a filter with id 7 becomes category 1000007.
            val categoryId = filter.id + 1000000
            val name = filter.name
            // An icon set in FolderIcons.iconOverrides for this filter id wins; otherwise the icon
            // is picked from the filter itself.
            val icon = context.getDrawable(
                (FolderIcons.iconOverrides.get(filter.id) as Int?) ?: FolderIcons.getFolderIconRes(filter)
            )
            // The isNullOrEmpty check above already skipped null names, so the non-null assertion
            // holds.
            addTab(categoryId, icon, name!!)
        }
        // standard predefined folder tabs
        addTab(1,  context.getDrawable(R.drawable.msg_folders_private),  LanguageCode.getMyTitles(619))
        addTab(2,  context.getDrawable(R.drawable.msg_folders_groups),   LanguageCode.getMyTitles(620))
        addTab(3,  context.getDrawable(R.drawable.msg_folders_channels), LanguageCode.getMyTitles(621))
        addTab(4,  context.getDrawable(R.drawable.msg_folders_bots),     LanguageCode.getMyTitles(344))

        // Runs after every tab exists, so each one, including the all tab selected by default,
        // gets its tint and background.
        refreshTabStyles()

        // --- show sender / show captions toggles ---
        if (canToggle) {
            senderSwitch = createSwitch(LanguageCode.getMyTitles(624), showSenderFlag, ToggleAction(this, 0))
            if (showCaptionsToggle) {
                // The captions switch is only built alongside the sender switch, so it needs both
                // canToggle and showCaptionsToggle.
                captionsSwitch = createSwitch(LanguageCode.getMyTitles(625), showCaptionsFlag, ToggleAction(this, 1))
            }
        }

        // accessory: overflow icon button
        val moreBtn = a_2.g(context, R.drawable.ic_ab_other)
        moreBtn.setScaleType(ImageView.ScaleType.CENTER)
        moreBtn.setColorFilter(PorterDuffColorFilter(
            Theme2.getColor(Theme2.keyIcon, theme), PorterDuff.Mode.SRC_IN
        ))
        moreBtn.background = Theme2.createSelectorDrawable(Theme2.getColor(Theme2.keySelector, theme), 1, -1)
        moreBtn.contentDescription = LanguageCode.getMyTitles(375)
        moreBtn.setOnClickListener(IndexedClickListener(7, this, moreBtn))
        accessoryLayout.addView(moreBtn, LinearLayout.LayoutParams(
            AndroidUtilities.dp(36f), AndroidUtilities.dp(40f)
        ))

        // measure accessory for width calculation elsewhere
        accessoryLayout.measure(0, 0)
        accessoryWidth = accessoryLayout.getMeasuredWidth()

        // --- outer layout: scrollView + infoRow ---
        setOrientation(LinearLayout.VERTICAL)   // 1
        addView(scrollView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AndroidUtilities.dp(40f)
        ))

        // info row: titleView (weight 1) + subtitleView
        val infoRow = LinearLayout(context)
        infoRow.setOrientation(LinearLayout.HORIZONTAL)  // 0
        infoRow.setGravity(Gravity.CENTER_VERTICAL)
        infoRow.setPadding(AndroidUtilities.dp(16f), 0, AndroidUtilities.dp(8f), 0)
        // Zero width with weight 1 lets the title take all space beside the hint chip, ellipsizing
        // at its end when too long.
        infoRow.addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        infoRow.addView(subtitleView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        ))
        addView(infoRow, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtilities.dp(24f)
        ))

        // Needs tabEntries filled, since the title looks up the selected tab's label.
        updateTitles()
    }

    // --- Method declarations ---

    // Adds a labelled switch to the accessory layout and returns the switch
    fun createSwitch(label: String, isChecked: Boolean, action: Action): Switch {
        // The switch is neither clickable nor visible to accessibility; the holder takes the taps
        // and carries the label as its content description, so each tap runs the action once and
        // accessibility reads the label once.
        val switchView = Switch(context, theme)
        switchView.setColors(
            Theme2.keySwitchTrack, Theme2.keySwitchTrackChecked,
            Theme2.keySwitchThumb, Theme2.keySwitchThumb
        )
        // The initial state is set without animation; updateToggles later animates changes.
        switchView.setChecked(isChecked, false)
        switchView.setClickable(false)
        switchView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        val holder = LinearLayout(context)
        holder.setOrientation(LinearLayout.VERTICAL)
        holder.setGravity(Gravity.CENTER_HORIZONTAL)
        holder.setPadding(
            AndroidUtilities.dp(4f), AndroidUtilities.dp(2f),
            AndroidUtilities.dp(4f), AndroidUtilities.dp(2f)
        )
        holder.setBackground(Theme2.createRoundRectSelector(Theme2.getColor(Theme2.keySelector, theme), 8, 8))
        holder.setContentDescription(label)

        val labelView = TextView(holder.context)
        labelView.text = label
        labelView.setTextSize(1, 11.0f)  // TypedValue.COMPLEX_UNIT_SP
        labelView.setTypeface(AndroidUtilities.boldTypeface())
        labelView.setTextColor(Theme2.getColor(Theme2.keyText, theme))
        labelView.setSingleLine(true)
        labelView.setGravity(Gravity.CENTER)
        holder.addView(labelView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))

        // A 37 by 20dp switch sits 1dp below the 11sp label.
        val switchParams = LinearLayout.LayoutParams(AndroidUtilities.dp(37f), AndroidUtilities.dp(20f))
        switchParams.topMargin = AndroidUtilities.dp(1f)
        holder.addView(switchView, switchParams)

        holder.setOnClickListener(InvokeClickListener(action, 6))

        accessoryLayout.addView(holder, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, AndroidUtilities.dp(40f)
        ))
        // The switch, not its holder, is returned so the caller can update its checked state
        // later.
        return switchView
    }

    // Adds one category tab button to tabContainer
    fun addTab(categoryId: Int, icon: Drawable?, label: String) {
        val tabIcon = ImageView(context)
        // mutate gives this view its own drawable state, so the color filter set in
        // refreshTabStyles does not spread to other users of the same resource drawable; a null
        // icon leaves the view empty.
        tabIcon.setImageDrawable(icon?.mutate())
        tabIcon.setScaleType(ImageView.ScaleType.CENTER)
        tabIcon.setContentDescription(label)
        // View.setTooltipText exists only from API 26, so older devices rely on the content
        // description alone.
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipHelper.setTooltipText(tabIcon, label)
        }
        // The listener receives this tab's category id.
        tabIcon.setOnClickListener(TabSelectListener(this, categoryId, 3))
        tabEntries.add(TabEntry(categoryId, label, tabIcon))

        // Each tab is 40 by 34dp with 1dp margins on both sides, 42dp of row per tab; weight 1
        // lets tabs share any extra space their container gives them.
        val tabParams = LinearLayout.LayoutParams(
            AndroidUtilities.dp(40f), AndroidUtilities.dp(34f), 1f
        )
        tabParams.gravity = Gravity.CENTER_VERTICAL  // 16
        tabParams.leftMargin = AndroidUtilities.dp(1f)
        tabParams.rightMargin = AndroidUtilities.dp(1f)
        tabContainer.addView(tabIcon, tabParams)
    }

    // Apply show-sender / show-captions toggle state and persist to prefs
    fun updateToggles(changeSender: Boolean, changeCaptions: Boolean) {
        // Changes are computed before the flags are overwritten; both preferences are written on
        // every call, but only a flag that actually changed is pushed to the chat options.
        val senderChanged = changeSender != showSenderFlag
        val captionsChanged = changeCaptions != showCaptionsFlag
        showSenderFlag = changeSender
        showCaptionsFlag = changeCaptions
        senderSwitch?.setChecked(changeSender, true)
        captionsSwitch?.setChecked(changeCaptions, true)
        prefs.edit()
            .putBoolean("show_sender", changeSender)
            .putBoolean("show_captions", changeCaptions)
            .apply()
        // push the changed flags to the chat options
        val holder = chatLayout
        // The cast throws if chatLayout.target is not a ChatOptions.
        if (senderChanged) (holder.target as ChatOptions).showSender = changeSender
        if (captionsChanged) (holder.target as ChatOptions).showCaptions = changeCaptions
    }

    // Re-tint all tab icons: selected tab gets the accent color and a tinted background
    fun refreshTabStyles() {
        val accentColor = Theme2.getColor(Theme2.keyAccent, theme)
        val grayColor = Theme2.getColor(Theme2.keyIcon, theme)
        for (entry in tabEntries) {
            val icon = entry.icon
            // One tab matches when selectedCategory is an added category; an unknown value leaves
            // every tab gray.
            val isSelected = entry.categoryId == selectedCategory
            icon.setColorFilter(PorterDuffColorFilter(
                if (isSelected) accentColor else grayColor, PorterDuff.Mode.SRC_IN
            ))
            // The selected tab gets a plain 10dp rounded fill at accent alpha 34 of 255, the
            // others a selector drawable with radius 10.
            val bg = if (isSelected) {
                GradientDrawable().apply {
                    cornerRadius = AndroidUtilities.dp(10f).toFloat()
                    setColor(ColorUtils.setAlphaComponent(accentColor, 34))
                }
            } else {
                Theme2.createRoundRectSelector(Theme2.getColor(Theme2.keySelector, theme), 10, 10)
            }
            icon.background = bg
            icon.setSelected(isSelected)
        }
    }

    // Update the title label and the optional action label
    fun updateTitles() {
        val titleFormat = LanguageCode.getMyTitles(663)
        // Falls back to the all-tab label when selectedCategory matches no tab.
        val categoryName = tabEntries.find { it.categoryId == selectedCategory }?.title
            ?: LanguageCode.getMyTitles(618)
        // The format receives the category name first and totalCount second.
        titleView.text = String.format(titleFormat, categoryName, totalCount)

        val hint: String? = when {
            // For the all category, or with no unread messages, a positive pendingCount is shown;
            // otherwise there is no hint.
            selectedCategory == 0 || unreadCount <= 0 -> {
                if (pendingCount > 0) String.format(LanguageCode.getMyTitles(664), pendingCount)
                else null
            }
            // markAllMode only matters for a non-all category that has unread messages.
            markAllMode -> LanguageCode.getMyTitles(376)
            else -> {
                val unreadLabel = LanguageCode.getMyTitles(375)
                // The shown count is capped: 150 unread shows 10 without premium and 100 with it,
                // while 7 unread shows 7 either way.
                val limit = if (PremiumManager.isPremiumActive(accountId)) 100 else 10
                "$unreadLabel (${minOf(unreadCount, limit)})"
            }
        }
        subtitleView.text = hint
        // A null hint hides the chip with GONE, so the title takes its space.
        subtitleView.visibility = if (hint == null) View.GONE else View.VISIBLE
    }

    fun getAccessory(): LinearLayout = accessoryLayout
    fun getCategory(): Int = selectedCategory
    fun getShowSender(): Boolean = showSenderFlag
    fun setShowSender(v: Boolean) {
        // Nothing happens when the value is unchanged; turning the sender on forces captions on,
        // as in the constructor's rule, while turning it off keeps the current captions value.
        if (v != showSenderFlag) updateToggles(v, if (v) true else showCaptionsFlag)
    }
    fun getShowCaptions(): Boolean = showCaptionsFlag
}
