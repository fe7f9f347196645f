/*
 * Implements a BaseFragment subclass whose behaviour is fixed by an integer mode, while target
 * holds the object that mode delegates to. Every override switches on mode. Handled modes read
 * their view, context, account, activity, theme provider or navigation from target after a cast,
 * and any other mode falls through to the BaseFragment implementation. The typed constructors set
 * modes 1, 2, 8, 9 and 13 themselves, so every other mode comes only from the (arg, modeArg)
 * constructor. That caller must pass a target of the type the mode casts to, or the cast throws
 * ClassCastException.
 */
package app.ui3

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import com.chatgram.messenger.R

import app.chat.ChatListener
import app.clicks.ItemClickDispatcher
import app.dispatch.ItemAnimator
import app.dispatch.LinearListLayoutManager
import layout.LayoutParamsFactory
import app.panels.ChatContext
import app.panels.ContextHolder
import app.panels.ResourceCache
import app.premium.DialogClickListener
import app.prefs.AutoAnswerPrefs
import app.prefs.AutoAnswerWatcher
import app.sheet.SheetDialog
import app.text.DialogHeader
import app.text.DialogListHost
import app.theme.ThemeProxy

import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.LocaleController
import org.telegram.ui.ActionBar.ActionBarSheetParams
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.ActionBar.Theme2
import org.telegram.ui.ActionBar.ThemeBinder
import org.telegram.ui.ActionBar.ThemeWrapper
import org.telegram.ui.Components.Interpolators
import org.telegram.ui.Components.ItemHolder
import org.telegram.ui.Components.MemberRequestsController
import org.telegram.ui.Components.PagerHost
import org.telegram.ui.Components.ProxyDialog
import org.telegram.ui.Components.RecyclerHost
import org.telegram.ui.Components.ScreenHost
import org.telegram.ui.Components.SideMenuDialog
import org.telegram.ui.LaunchActivity
import org.telegram.ui.MenuClickListener
import org.telegram.ui.SearchListener
import org.telegram.ui.web.WebPage

class AutoAnswerFragment : BaseFragment {

    /**
     * Never reassigned after construction, so a given instance answers every override through the
     * same branch for its whole life.
     */
    @JvmField
    val mode: Int
    /**
     * Cast to a different type in each mode. In mode 1 it starts null and is replaced by the
     * EditText that createView builds, which is why onPause and onResume use a nullable cast.
     */
    @JvmField
    var target: Any? = null

    /** Wraps [arg] with the behaviour selected by [modeArg]. */
    constructor(arg: Any?, modeArg: Int) : super(null) {
        mode = modeArg
        target = arg
    }

    /** Auto-answer text editor. */
    constructor(args: Bundle?) : super(args) {
        mode = 1
    }

    /** Member requests screen for the given chat. */
    constructor(chatId: Long) : super(null) {
        mode = 8
        // The controller is built while mode is already 8, so the getLayoutContainer() call here
        // takes the super branch, since that override has no case for 8.
        target = MemberRequestsController(this, this, getLayoutContainer(), chatId)
    }

    constructor(fragment: BaseFragment?) : super(null) {
        mode = 2
        // The wrapped fragment is consulted only for getParentActivity; in this mode
        // presentFragment refuses every fragment and isLightStatusBar reports false.
        target = fragment
    }

    constructor(host: DialogListHost) : super(null) {
        mode = 13
        target = host
        // Copied from the host because getCurrentAccount has no case for mode 13 and falls back to
        // the superclass.
        currentAccount = host.currentAccount
    }

    constructor(page: WebPage) : super(null) {
        mode = 9
        target = page
        // Mode 9 likewise keeps the page's account, while getParentActivity and
        // getResourceProvider read the page itself.
        currentAccount = page.currentAccount
    }

    // ── createView ──────────────────────────────────────────────────────────
    override fun createView(context: Context): View? = when (mode) {
        // Mode 1 builds a full-screen multi-line editor whose text persists through
        // AutoAnswerPrefs under the "auto_answer_text" key.
        1 -> {
            val lbl = LanguageCode
            actionBar.setBackButtonImage(R.drawable.ic_ab_back)
            actionBar.setAllowOverlayTitle(true)
            actionBar.setTitle(lbl.getMyTitles(228))
            actionBar.setActionBarMenuOnItemClick(DialogClickListener(this, 6))

            val container = FrameLayout(context)
            container.setBackgroundColor(Theme2.resolveColor(null, Theme2.key_windowBackgroundWhite, false))

            val editText = EditText(context).apply {
                background = null
                gravity = Gravity.TOP or Gravity.START
                setTextColor(Theme2.resolveColor(null, Theme2.key_windowBackgroundWhiteBlackText, false))
                setHintTextColor(Theme2.resolveColor(null, Theme2.key_windowBackgroundWhiteHintText, false))
                hint = lbl.getMyTitles(238)
                textSize = 16f
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                setSingleLine(false)
                setPadding(
                    AndroidUtilities.dp(16f), AndroidUtilities.dp(16f),
                    AndroidUtilities.dp(16f), AndroidUtilities.dp(16f)
                )
                // A null from getString becomes an empty string, and setSelection then puts the
                // caret after the saved text; for example, a saved "hello" leaves the caret at
                // index 5.
                setText(AutoAnswerPrefs.preferences.getString("auto_answer_text", "") ?: "")
                setSelection(text?.length ?: 0)
                addTextChangedListener(AutoAnswerWatcher(0))
            }
            // Storing the editor here is what lets onPause save its text and onResume focus it.
            // Until createView runs, both see null and do nothing.
            target = editText
            container.addView(editText, LayoutParamsFactory.createFrame(-1f, -1))
            fragmentView = container
            container
        }

        7 -> {
            hasOwnBackground = true
            // Mode 7 expects a SideMenuDialog in target, which onTransitionAnimationEnd dismisses.
            actionBar.setAddToContainer(false)
            // With hasOwnBackground set and the action bar kept out of the container, this mode
            // draws no backdrop of its own.
            View(context).apply { setBackgroundColor(Color.TRANSPARENT) }
        }

        8 -> {
            actionBar.setAllowOverlayTitle(true)
            actionBar.setActionBarMenuOnItemClick(MenuClickListener(this, 7))
            actionBar.setBackButtonImage(R.drawable.ic_ab_back)
            val ctrl = target as MemberRequestsController
            // Picks the title from the controller's isChannel flag.
            actionBar.setTitle(LocaleController.getString(if (ctrl.isChannel) 2131744391 else R.string.MemberRequests, null))
            val search = actionBar.createMenu()
                .addItem(0, R.drawable.outline_header_search)
            search.setAsSearchField()
            search.searchListener = SearchListener(this, 15)
            search.setSearchFieldHint(LocaleController.getString(R.string.Search, null))
            // The search item is created and wired but starts hidden.
            search.visibility = View.GONE
            val f = ctrl.fragment
            // The controller's views are built only on the first createView. A later call reuses
            // the existing rootLayout with its loading, empty, search-empty and list children
            // already attached.
            if (ctrl.rootLayout == null) {
                val pa = f.parentActivity
                ctrl.rootLayout = FrameLayout(pa)
                ThemeBinder.bindBackground(Theme2.key_listBackground, ctrl.rootLayout, f.resourceProvider)
                ctrl.loadingView = ctrl.createLoadingView()
                ctrl.rootLayout.addView(ctrl.loadingView, -1, -1)
                ctrl.emptyView = ctrl.createEmptyView()
                ctrl.rootLayout.addView(ctrl.emptyView, -1, -1)
                ctrl.searchEmptyView = ctrl.createSearchEmptyView()
                ctrl.rootLayout.addView(ctrl.searchEmptyView, LayoutParamsFactory.createFrame(-1f, -1))
                f.parentActivity
                val lm = app.dispatch.LinearListLayoutManager()
                ctrl.listView = RecyclerHost(f.parentActivity, null).apply { adapter = ctrl.adapter }
                ctrl.listView.initialize()
                ctrl.listView.layoutManager = lm
                ctrl.listView.setOnItemClickListener(ItemClickDispatcher(ctrl, 6))
                ctrl.listView.setOnScrollListener(ctrl.scrollListener)
                ThemeBinder.bindGlow(ctrl.listView, Theme2.key_listGlow, f.resourceProvider)
                ctrl.rootLayout.addView(ctrl.listView, -1, -1)
                // Item moves animate over 350 ms with the default interpolator, change animations
                // are off, and animations are not delayed.
                val animator = ItemAnimator()
                animator.setDurations(350L)
                animator.setMoveInterpolator(Interpolators.DEFAULT)
                animator.delayAnimations = false
                animator.supportsChangeAnimations = false
                ctrl.listView.setItemAnimator(animator)
            }
            val view = ctrl.rootLayout
            // Runs on every createView, including when rootLayout was reused, so the action bar is
            // tied to the current list each time and the controller is told its view exists.
            actionBar.attachList(ctrl.listView, Theme2.key_listBackground, Theme2.key_listAccent)
            ctrl.onViewCreated()
            fragmentView = view
            view
        }

        else -> super.createView(context)
    }

    /**
     * Each handled mode takes the context from the object target wraps, which mode 4 and mode 10
     * also use to look up their activity.
     */
    override fun getContext(): Context? = when (mode) {
        4  -> (target as ItemHolder).view.context
        10 -> (target as ChatListener).context
        12 -> (target as ContextHolder).host.context
        14 -> (target as DialogHeader).context
        else -> super.getContext()
    }

    override fun getCurrentAccount(): Int = when (mode) {
        0  -> currentAccount
        4  -> currentAccount
        5  -> currentAccount
        // Mode 6 is the only mode that asks another object for the account; the other listed modes
        // return this fragment's own field.
        6  -> (target as ScreenHost).screen.currentAccount
        10 -> currentAccount
        12 -> currentAccount
        14 -> currentAccount
        else -> super.getCurrentAccount()
    }

    override fun getFragmentView(): View? = when (mode) {
        0 -> (target as ChatSettingsHost).contentView
        5 -> (target as PagerHost).sheet.containerView
        6 -> (target as ScreenHost).screen.containerView
        else -> super.getFragmentView()
    }

    override fun getLayoutContainer(): FrameLayout? = when (mode) {
        0 -> (target as ChatSettingsHost).layoutContainer
        // Mode 5 needs the sheet's containerView to be a FrameLayout, or the cast throws.
        5 -> (target as PagerHost).sheet.containerView as FrameLayout
        6 -> (target as ScreenHost).screen.containerView
        else -> super.getLayoutContainer()
    }

    override fun getNavigationBarColor(): Int = when (mode) {
        1 -> Theme2.resolveColor(null, Theme2.key_windowBackgroundWhite, false)
        else -> super.getNavigationBarColor()
    }

    /**
     * Chooses an activity source per mode. Some modes fall back to LaunchActivity.instance, and
     * modes 4, 10 and 14 may return null.
     */
    override fun getParentActivity(): Activity? {
        return when (mode) {
            0 -> (target as ChatSettingsHost).parentFragment?.parentActivity
            2 -> (target as BaseFragment).parentActivity
            3 -> (target as SheetDialog).run {
                ownerActivity ?: LaunchActivity.instance ?: AndroidUtilities.findActivity(context)
            }
            // Unwraps ContextWrapper layers until an Activity appears. For example, a
            // ContextThemeWrapper around an activity fails the check once, then its baseContext is
            // returned on the next pass. A chain that ends in a context which is not a wrapper
            // gives null.
            4 -> {
                var ctx = getContext()
                while (ctx is ContextWrapper) {
                    if (ctx is Activity) return ctx
                    ctx = ctx.baseContext
                }
                null
            }
            9 -> (target as WebPage).activity
            10 -> {
                var ctx = (target as ChatListener).context
                while (ctx is ContextWrapper) {
                    if (ctx is Activity) return ctx
                    ctx = ctx.baseContext
                }
                null
            }
            // If no activity can be found from the chat context, this falls back to the launch
            // activity.
            11 -> AndroidUtilities.findActivity((target as ChatContext).context) ?: LaunchActivity.instance
            13 -> LaunchActivity.instance
            14 -> AndroidUtilities.findActivity((target as DialogHeader).context)
            else -> super.getParentActivity()
        }
    }

    /**
     * Modes 2, 9, 11 and 13 return a fresh ThemeWrapper or ThemeProxy on every call, while the
     * others hand back the provider their target already holds.
     */
    override fun getResourceProvider(): Theme? = when (mode) {
        2  -> ThemeWrapper(1, ResourceCache())
        3  -> (target as SheetDialog).resourcesProvider
        5  -> (target as PagerHost).sheet.resourcesProvider
        6  -> (target as ScreenHost).screen.resourcesProvider
        9  -> ThemeProxy(1, (target as WebPage).themeSource)
        11 -> ThemeProxy(2, (target as ChatContext).themeSource)
        12 -> (target as ContextHolder).host.resourcesProvider
        13 -> ThemeProxy(7, (target as DialogListHost).resourcesProvider)
        14 -> (target as DialogHeader).resourcesProvider
        else -> super.getResourceProvider()
    }

    override fun getVisibleDialog(): Dialog? = when (mode) {
        // Builds a new ProxyDialog on every call rather than returning a stored one.
        4 -> ProxyDialog(this, (target as ItemHolder).view.context)
        else -> super.getVisibleDialog()
    }

    override fun isLightStatusBar(): Boolean = when (mode) {
        2  -> false
        9  -> false
        11 -> false
        13 -> false
        else -> super.isLightStatusBar()
    }

    /**
     * While the controller has an overlay, back returns false and hides that overlay only when
     * mode2 is true; without an overlay it returns true.
     */
    override fun onBackPressed(mode2: Boolean): Boolean = when (mode) {
        8 -> (target as MemberRequestsController).let { ctrl ->
            if (ctrl.overlay != null) {
                if (mode2) ctrl.overlay!!.hide(false)
                false
            } else true
        }
        else -> super.onBackPressed(mode2)
    }

    override fun onPause() {
        when (mode) {
            // The superclass pause runs first, then the editor's current text is written and
            // committed. A null text is stored as an empty string.
            1 -> {
                super.onPause()
                (target as EditText?)?.let { editText ->
                    val editor = AutoAnswerPrefs.editor
                    editor.putString("auto_answer_text", editText.text?.toString() ?: "")
                    editor.commit()
                }
            }
            else -> super.onPause()
        }
    }

    override fun onResume() {
        when (mode) {
            1 -> {
                // Focus and the keyboard are requested after the superclass resumes; both are
                // skipped while target is still null, before createView has run.
                super.onResume()
                (target as EditText?)?.requestFocus()
                AndroidUtilities.showKeyboard(target as EditText?)
            }
            else -> super.onResume()
        }
    }

    override fun onTransitionAnimationEnd(isOpen: Boolean, backward: Boolean) {
        when (mode) {
            7 -> {
                // Mode 7 dismisses its dialog only when a transition ends with both isOpen and
                // backward true. It never calls the superclass version.
                if (isOpen && backward) (target as SideMenuDialog).dismiss()
            }
            else -> super.onTransitionAnimationEnd(isOpen, backward)
        }
    }

    override fun presentFragment(fragment2: BaseFragment?): Boolean = when (mode) {
        2  -> false
        // Returns true only if the chat context has a navigator and that navigator accepts the
        // fragment; a missing navigator yields false.
        11 -> (target as ChatContext).navigator?.presentFragment(fragment2) == true
        // Shows the fragment as a sheet sliding in from the left over the last fragment, and
        // reports false when there is none.
        14 -> LaunchActivity.getLastFragment()?.let {
            it.showAsSheet(fragment2, ActionBarSheetParams().apply { transitionFromLeft = true })
            true
        } ?: false
        else -> super.presentFragment(fragment2)
    }

    override fun showDialog(dialog2: Dialog?): Dialog? = when (mode) {
        // Modes 0, 9, 10 and 13 show the dialog directly and return it; a null dialog makes !!
        // throw.
        0  -> dialog2!!.also { it.show() }
        9  -> dialog2!!.also { it.show() }
        10 -> dialog2!!.also { it.show() }
        // Mode 11 passes the dialog to the navigator when one exists and otherwise shows it
        // itself. A null dialog is tolerated here and returned as null.
        11 -> dialog2.also { d ->
            val navigator = (target as ChatContext).navigator
            if (navigator != null) navigator.showDialog(d) else d?.show()
        }
        13 -> dialog2!!.also { it.show() }
        else -> super.showDialog(dialog2)
    }
}
