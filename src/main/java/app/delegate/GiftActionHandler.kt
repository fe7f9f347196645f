/*
 * Bundles several unrelated UI and network callbacks into one class. Each constructor captures
 * four untyped references, an integer key and a mode. Each interface method casts those references
 * back to the types it expects before acting on them. onItemSelected and onTimeChanged branch on
 * mode; the other callbacks never read it. Because the fields are cast with `as`, calling a method
 * on an instance built with the wrong argument types fails with ClassCastException. Each callback
 * uses the key differently, for example as the query id in onCollectionsLoaded and as the lower
 * limit in onTimeChanged's default branch.
 */
package app.delegate

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.dispatch2.DelayedTask
import app.tasks.DialogBuilderHelper
import app.tasks.PriceOption
import app.tasks.PriceSelector
import app.tasks.StarsController
import app.ui.DispatchTask2
import com.chatgram.messenger.R
import com.google.android.gms.tasks.OnFailureListener
import currency.Amount
import currency.CurrencyType
import dialogs.CollectionTask
import gifts.CollectionMenuAction
import ok.GalleryState
import gifts.MenuDismissAction
import java.util.ArrayList
import java.util.HashSet
import kotlin.jvm.internal.Ref
import org.telegram.messenger.ActionTarget
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ChannelPrivacyCallback
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.KeywordResult
import org.telegram.messenger.LocaleController
import org.telegram.messenger.Log2
import org.telegram.messenger.RequestHost
import org.telegram.messenger.ResponseListener
import org.telegram.messenger.ReturnCallback2
import org.telegram.messenger.SearchResultsCallback
import org.telegram.messenger.UsernameUtils
import org.telegram.tgnet.tl.TL_stars
import org.telegram.ui.ActionActivity
import org.telegram.ui.ActionOptions
import org.telegram.ui.ActionBar.AlertDialogParams
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.ButtonClickListener
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.Components.ChatAlertHelper
import org.telegram.ui.Components.GiftCollectionsView
import org.telegram.ui.Components.KeywordSuggestionsView
import org.telegram.ui.Components.NumberPicker
import org.telegram.ui.Components.PickerFormatter
import org.telegram.ui.Components.PickerLabels
import org.telegram.ui.Components.PopupOptions
import org.telegram.ui.Components.ValueChangeListener
import org.telegram.ui.ImageEditorActivity
import org.telegram.ui.PurchaseActivity
import wallet.TopUpSheet

class GiftActionHandler : OnFailureListener, SearchResultsCallback, ValueChangeListener, ResponseListener, ReturnCallback2, ButtonClickListener {

    constructor(key: Int, host: Any?, anchor: NumberPicker?, context: NumberPicker?, callback: TextView?, mode: Int) {
        this.mode = mode
        this.key = key
        this.host = host
        this.anchor = anchor
        this.context = context
        this.callback = callback
    }

    constructor(host: Any?, key: Int, anchor: Any?, context: Any?, callback: Any?, mode: Int) {
        this.mode = mode
        this.host = host
        this.key = key
        this.anchor = anchor
        this.context = context
        this.callback = callback
    }

    constructor(host: RequestHost?, anchor: Any?, key: Int, context: Any?, callback: Any?, mode: Int) {
        this.mode = mode
        this.host = host
        this.anchor = anchor
        this.key = key
        this.context = context
        this.callback = callback
    }

    /**
     * Fixes mode at 4, a value neither mode-switching callback tests, so onItemSelected and
     * onTimeChanged would take their default branches; onDataLoaded reads the three strings back.
     */
    constructor(host: PurchaseActivity?, anchor: String?, context: String?, callback: String?, key: Int) {
        this.mode = 4
        this.host = host
        this.anchor = anchor
        this.context = context
        this.callback = callback
        this.key = key
    }

    // Selects which of the captured actions runs
    val mode: Int
    val key: Int
    /**
     * Every callback casts host, anchor, context and callback in this order to its own types. The
     * constructors differ only in parameter order and static types, not in what they store.
     */
    val host: Any?
    val anchor: Any?
    val context: Any?
    val callback: Any?

    override fun onCollectionsLoaded(text: String?, found: ArrayList<KeywordResult>?) {
        val suggestionsView = host as KeywordSuggestionsView
        val query = anchor as String
        val seenKeys = context as HashSet<Any>
        val results = callback as ArrayList<KeywordResult>

        // Responses for an older request are dropped: only a call whose captured key still equals
        // the view's lastQueryId updates the view, so a slow reply cannot overwrite newer
        // suggestions.
        if (key != suggestionsView.lastQueryId) return

        suggestionsView.lastQueryType = 1

        // The query is recorded before the empty check below, so it is kept even when the lookup
        // yields nothing.
        suggestionsView.lastQuery = query
        if (found != null) {
            // seenKeys and results are captured by reference, so entries left from earlier calls
            // stay and a result whose key is already in seenKeys is skipped. A null found adds
            // nothing but keeps the existing results.
            for (result in found) {
                if (!seenKeys.contains(result.key)) {
                    seenKeys.add(result.key)

                    results.add(result)
                }
            }
        }

        // The list is empty only when neither this call nor an earlier one added anything; then
        // the results are dropped and the panel closes.
        if (results.isEmpty()) {
            suggestionsView.keywordResults = null
            suggestionsView.pendingClear = true

            suggestionsView.closeSuggestions()

            return
        }

        suggestionsView.pendingClear = false
        suggestionsView.closing = false

        suggestionsView.showSuggestions()

        suggestionsView.listView?.visibility = View.VISIBLE

        suggestionsView.topPadding = AndroidUtilities.dp(10f)

        suggestionsView.keywordResults = results
        suggestionsView.replaceStart = 0
        // The replacement range spans the whole query: for example, the query "cat" gives
        // replaceStart 0 and replaceEnd 3.
        suggestionsView.replaceEnd = query.length

        suggestionsView.listView?.invalidate()

        suggestionsView.listAdapter?.update()
    }

    override fun showCollectionMenu(number: Number?, item: Any?): Any? {
        val collectionsView = host as GiftCollectionsView
        val fragment = anchor as BaseFragment
        val ctx = context as Context
        val resourcesProvider = callback as Theme
        val id = number as Int
        val view = item as View

        val controller = collectionsView.collectionsController

        // The ids -1, -2 and 0, and reordering mode, never open a menu; the method returns false
        // in those cases.
        if (id != -1 && id != -2 && id != 0 && !collectionsView.reordering) {
            var i = 0

            var collection: TL_stars.TL_starGiftCollection?

            while (true) {
                if (i >= controller.getCollections().size) {
                    i = -1
                    collection = null

                    break
                }

                if ((controller.getCollections()[i] as TL_stars.TL_starGiftCollection).collection_id == id) {
                    collection = controller.getCollections()[i] as TL_stars.TL_starGiftCollection

                    break
                }

                i++
            }

            val account = key

            // The key serves as the account number for the peer lookup; link is the dialog's
            // public username and may be empty.
            val link = UsernameUtils.getPublicUsername(DialogFilterManager.getInstance(account).getPeer(collectionsView.dialogId))

            val editable = controller.canEdit()

            // With no link and no edit rights, no menu is built and false is returned; with either
            // one, the menu opens.
            if (TextUtils.isEmpty(link) && !editable) return false

            val menu = PopupOptions.create(fragment, view)

            menu.setDismissListener(MenuDismissAction(collectionsView))

            // Each option's last argument is editable, except Share, which depends only on the
            // link being non-empty.
            menu.addOption(R.drawable.menu_gift_add, LocaleController.getString(R.string.Gift2CollectionsAdd, null), CollectionMenuAction(collectionsView, 2), editable)

            val canShare = !TextUtils.isEmpty(link)

            menu.addOption(R.drawable.msg_share, LocaleController.getString(R.string.Gift2CollectionsShare, null), GalleryState(
                collectionsView,
                account,
                link,
                collection,
                ctx,
                resourcesProvider,
                fragment,
                0
            ), canShare)

            menu.addOption(R.drawable.msg_edit, LocaleController.getString(R.string.Gift2CollectionsRename, null), CollectionTask(4, collectionsView, collection), editable)

            menu.addOption(R.drawable.tabs_reorder, LocaleController.getString(R.string.Gift2CollectionsReorder, null), CollectionMenuAction(collectionsView, 1), editable)

            val deleteText = LocaleController.getString(R.string.Gift2CollectionsDelete, null)

            menu.addDangerOption(R.drawable.msg_delete, DispatchTask2(collectionsView, i, collection, 11), deleteText, editable, true)

            collectionsView.currentMenu = menu

            menu.show()

            return true
        }

            return false
    }

    override fun onItemSelected(dialog: AlertDialogParams?, i: Int) {
        // Mode 5 forwards the key, text, target and options to ActionActivity.performAction; every
        // other mode runs the purchase branch.
        when (mode) {
            5 -> {
                val activity = host as ActionActivity
                val target = anchor as ActionTarget
                val options = context as ActionOptions
                val text = callback as String

                ActionActivity.performAction(
                    key,
                    text, target, options, activity
                )
            }

            else -> {
                val selector = host as PriceSelector
                val ctx = anchor as Context
                val resourcesProvider = context as Theme
                val selectCallback = callback as ChannelPrivacyCallback

                // The option is looked up by the selector's current currency; if there is no
                // option for that currency, the tap does nothing.
                val option = selector.options[selector.currency] as PriceOption?

                if (option != null) {
                    val price = option.price

                    val currency = selector.currency

                    val stars = StarsController.getInstance(key, currency)

                    // If the balance has not loaded, balance stays null and the comparison below
                    // is skipped, so the selection goes ahead unchecked.
                    val balance = if (stars.balanceLoaded) Amount.of(stars.getBalance()) else null

                    // A price above the balance opens a top-up instead of selecting. For example,
                    // price 500 against balance 300 shows the Stars dialog for STARS or TopUpSheet
                    // for TON; any other currency does nothing.
                    if (balance != null && price.value > balance.value) {
                        val currentCurrency = selector.currency

                        if (currentCurrency == CurrencyType.STARS) {
                            DialogBuilderHelper(ctx, resourcesProvider, price.asStars(), 14, null, null, 0L).show()
                        } else if (currentCurrency == CurrencyType.TON) {
                            TopUpSheet(ctx, resourcesProvider, option.price, true, null).show()
                        }

                    } else {
                        val progress = selector.progress

                        // Any earlier progress is finished and cleared before a new one is created
                        // for button i, so only the latest is held. dialog must be non-null here,
                        // or !! throws.
                        progress?.finish(false)

                        selector.progress = null

                        selectCallback.onSelected(option, dialog!!.makeButtonProgress(i, true, true))
                    }
                }

            }
        }
    }

    override fun onDataLoaded(result: l5.d, list: MutableList<*>?) {
        val activity = host as PurchaseActivity
        val anchorText = anchor as String
        val contextText = context as String
        val callbackText = callback as String

        // The work runs inside GalleryState, which is posted to the UI thread rather than run on
        // the calling thread.
        AndroidUtilities.runOnUiThread(GalleryState(activity, anchorText, result, list, contextText, callbackText, key))
    }

    override fun onTimeChanged(picker: NumberPicker, i: Int) {
        when (mode) {
            2 -> {
                val targetPicker = host as NumberPicker
                val formatter = anchor as PickerFormatter
                val labels = context as PickerLabels
                val button = callback as TextView

                // Mode 2 refreshes the schedule from the captured pickers and the key, then
                // updates the button text from the same pickers; the picker passed in is not read.
                ChatAlertHelper.updateSchedule(
                    null,
                    null,
                    0L,
                    key,
                    3,
                    targetPicker,
                    formatter,
                    labels
                )

                ChatAlertHelper.updateTimeText(button, targetPicker, formatter, labels)
            }

            else -> {
                val shown = host as Ref.BooleanRef
                val hoursPicker = anchor as NumberPicker
                val minutesPicker = context as NumberPicker
                val hint = callback as TextView

                // The second picker's value counts five units per step: a first picker at 1 and a
                // second at 3 give 60 + 15 = 75.
                val total = (hoursPicker.value * 60) + (minutesPicker.getValue() * 5)

                val belowLimit = total < key

                // The hint appears and shakes only when the total drops below the key; with key
                // 90, a total of 75 shakes once. Staying below causes no more shakes, and rising
                // back to the key or above resets shown but leaves the hint visible.
                if (belowLimit && !shown.element) {
                    if (hint.alpha < 1f) hint.animate().alpha(1f).setDuration(180).start()

                    AndroidUtilities.shakeView(3f, hint, null)
                }

                shown.element = belowLimit
            }
        }
    }

    override fun onFailure(error: Exception) {
        val pager = host as MediaPager
        val bitmap = anchor as Bitmap
        val position = key
        val activity = context as ImageEditorActivity
        val resultsCallback = callback as ResultsCallback

        // The segmenting flag is cleared on every failure, including the retry case.
        pager.segmenting = false

        Log2.error(error)

        // Only this exception type with that message, and only while the pager is attached,
        // schedules a retry after 2000 ms with the same bitmap, position and activity. In that
        // case resultsCallback is not called now.
        if (error is jc.a_2 && error.message != null && error.message!!.contains("segmentation optional module to be downloaded") && pager.isAttachedToWindow) {
            AndroidUtilities.runOnUiThreadDelayed(DelayedTask(pager, bitmap, position, activity, 2), 2000L)

            return
        }

        // Any other failure, or a detached pager, reports an empty result list.
        resultsCallback.onResults(ArrayList())
    }
}
