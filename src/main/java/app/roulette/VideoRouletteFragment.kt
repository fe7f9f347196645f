/*
 * Builds and drives the video roulette screen: a row with the remote and local video renderers, a
 * scrolling text chat with the matched partner, and a footer with a message input and two action
 * buttons. The fragment registers with RouletteManager in onFragmentCreate and unregisters in
 * onFragmentDestroy. Every state change comes back through onStateChanged into refreshUi, which
 * rebuilds labels, menu tints, the fade-in and the chat from RouletteManager and CameraManager
 * fields. Permissions run in order: the rules dialog first, then camera and microphone requests
 * under codes 7303 and 7302, then CameraManager.start and RouletteManager.startSearch. Teardown
 * removes the listener, ends any search or call, and stops the camera before the renderers are
 * released.
 */
package app.roulette

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import animation.ViewAnimatorListener
import app.buffer.RefreshRunnable
import app.config.LazyFactory
import app.crop.CancelListener
import app.premium.DialogClickListener
import app.premium.CardRowLayout
import app.premium.RefClickListener
import app.premium.TaskInvoker
import app.query.QueryFunction
import app.ui.EditorActionListener
import app.ui.IndexedClickListener
import app.ui.click.InvokeClickListener
import com.chatgram.messenger.R
import kotlin.jvm.internal.Ref
import layout.LayoutParamsFactory
import org.renrarix.utils.LanguageCode
import org.json.JSONObject
import java.util.Locale
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.d8_2
import org.telegram.messenger.dq
import org.telegram.ui.ActionBar.ActionBarMenuItem
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.Components.BulletinFactory
import org.telegram.ui.Components.RadialProgressView
import org.telegram.ui.Components.fu0
import org.webrtc.RendererCommon
import org.webrtc.TextureViewRenderer

/**
 * Video chat screen for roulette: remote and local video side by side,
 * a text chat with the partner and buttons to search or skip.
 */
class VideoRouletteFragment : BaseFragment(null), RouletteCallbacks {

    /**
     * Set in createView; onResume and onPause check isInitialized before touching it, because they
     * can run while it is still unset.
     */
    lateinit var contentFrame: fu0
    lateinit var remoteView: TextureViewRenderer
    lateinit var localView: TextureViewRenderer
    lateinit var remoteLabel: TextView
    lateinit var remoteProgress: RadialProgressView
    lateinit var remoteName: TextView
    lateinit var reportButton: ImageView
    lateinit var localLabel: TextView
    lateinit var chatList: LinearLayout
    lateinit var chatScroll: ScrollView
    lateinit var input: EditText
    var videoButton: ActionBarMenuItem? = null
    var voiceButton: ActionBarMenuItem? = null
    /**
     * Becomes true only after both renderers have been initialised with the EGL context.
     * onFragmentDestroy reads it to decide whether it may call release on the lateinit renderers,
     * which would throw if createView never assigned them.
     */
    var rendererReady = false

    /**
     * Snapshot of the values the chat list shows: state, message count, identity of the last
     * message, contact flags and match reason. refreshUi rebuilds the chat views only when a fresh
     * snapshot is not equal to this one.
     */
    var lastChatItems: List<Any?>? = null
    /**
     * Cached action bar title and subtitle, so updateTitle calls setTitle and setSubtitle only
     * when the text actually changes.
     */
    var lastTitle: String? = null
    var lastSubtitle: String? = null

    /**
     * Set only when startSearch asks for permissions under code 7302. The result handler ignores a
     * 7302 result unless this is set, then clears it.
     */
    var permissionRequested = false
    /**
     * Limits the camera and microphone request under code 7303 to one attempt per fragment
     * instance, so a denial does not re-prompt on every onResume.
     */
    var cameraPermissionRequested = false

    // Session for which the remote fade-in was last started
    var lastSession: String? = null
    /**
     * Two-second fade for the remote video, started once per new session in refreshUi and
     * cancelled in onFragmentDestroy.
     */
    var fadeAnimator: ValueAnimator? = null
    /**
     * The same instance is handed to AndroidUtilities in onResume, onPause and onFragmentDestroy,
     * so all three calls refer to one runnable.
     */
    val updateRunnable = RefreshRunnable(this, 2)
    /**
     * Optional picture-in-picture dialog. refreshUi mirrors the status label into it and dismisses
     * it when RouletteManager is no longer busy.
     */
    var pipDialog: VideoCallDialog? = null

    /**
     * Builds the whole view tree, initialises both renderers on the shared EGL context, hands them
     * to RouletteManager as video sinks, and then runs refreshUi once so the first frame already
     * reflects the current state.
     */
    override fun createView(context: Context): View {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back)
        actionBar.setAllowOverlayTitle(true)
        actionBar.setTitle(LanguageCode.getMyTitles(787))
        // Adds four menu items with distinct ids 2 to 5. voiceButton and videoButton are kept so
        // refreshUi can retint them later. All item clicks go to the single listener set below.
        val menu = actionBar.p()
        voiceButton = menu.a(2, R.drawable.msg_voice_unmuted).apply {
            contentDescription = LanguageCode.getMyTitles(710)
        }
        videoButton = menu.a(3, R.drawable.msg_videocall).apply {
            contentDescription = LanguageCode.getMyTitles(798)
        }
        menu.a(4, R.drawable.msg_photo_switch2).apply {
            contentDescription = LanguageCode.getMyTitles(799)
        }
        menu.a(5, R.drawable.msg_endcall).apply {
            setIconColor(-1754827)
            contentDescription = LanguageCode.getMyTitles(721)
        }
        actionBar.setActionBarMenuOnItemClick(DialogClickListener(this, 1))

        contentFrame = fu0(context, null)
        contentFrame.U(Theme.s0())
        val root = com.google.android.recaptcha.internal.a_2.h(context, 1)
        // Root is the vertical container that receives the video row, the chat scroll and the
        // footer, in that order.
        contentFrame.addView(root, LayoutParamsFactory.frame(-1f, -1))

        // Video row: remote + local side by side
        val videoRow = CardRowLayout(context, this).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Theme.x0(null, Theme.d6, false))
            setPadding(AndroidUtilities.L(8f), AndroidUtilities.L(2f), AndroidUtilities.L(8f), AndroidUtilities.L(10f))
        }

        // Both renderers are only constructed here. init with the EGL context happens further
        // down, after the layout is assembled.
        remoteView = TextureViewRenderer(context)
        localView = TextureViewRenderer(context)

        remoteLabel = UiFactory.createTextViewWithDefaults(context, 14f, -1, 24)
            .apply { setPadding(AndroidUtilities.L(10f), 0, AndroidUtilities.L(10f), 0) }
        localLabel = UiFactory.createTextViewWithDefaults(context, 13f, -1, 24).apply {
            setPadding(AndroidUtilities.L(10f), 0, AndroidUtilities.L(10f), 0)
            visibility = View.GONE
        }

        // Loading spinner for remote
        remoteProgress = RadialProgressView(context, null).apply {
            setProgressColor(-1)
            visibility = View.GONE
        }

        // Its text is replaced in refreshUi with a name generated from the session id, and it is
        // shown only while connecting or in a call.
        remoteName = createNameLabel(context, LanguageCode.getMyTitles(797))
        reportButton = com.google.android.recaptcha.internal.a_2.g(context, R.drawable.msg_report).apply {
            scaleType = ImageView.ScaleType.CENTER
            setColorFilter(PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN))
            background = UiFactory.createBackground(0f, 0x66000000.toInt(), 6)
            contentDescription = LanguageCode.getMyTitles(716)
            setOnClickListener(IndexedClickListener(6, this@VideoRouletteFragment, this))
        }
        // Stacks the spinner, the partner name and the report button over the remote renderer. A
        // tap anywhere on the frame goes to CallClickListener with index 0.
        val remoteFrame = createVideoFrame(context, remoteView, remoteLabel).apply {
            addView(remoteProgress, LayoutParamsFactory.frameGravity(
                32, 32f, Gravity.CENTER, 0f, 0f, 0f, 48f
            ))
            addView(remoteName, LayoutParamsFactory.frameGravity(
                -2, -2f, Gravity.BOTTOM or Gravity.START, 6f, 0f, 6f, 6f
            ))
            addView(reportButton, LayoutParamsFactory.frameGravity(
                34, 34f, Gravity.END or Gravity.TOP, 0f, 6f, 6f, 0f
            ))
            setOnClickListener(CallClickListener(this@VideoRouletteFragment, 0))
        }
        val localFrame = createVideoFrame(context, localView, localLabel).apply {
            addView(createNameLabel(context, LanguageCode.getMyTitles(796)), LayoutParamsFactory.frameGravity(
                -2, -2f, Gravity.BOTTOM or Gravity.START, 6f, 0f, 6f, 6f
            ))
        }

        // Both frames have width 0 and weight 1, so they split the row evenly. The 3-unit margins
        // on the facing sides leave a gap between them.
        videoRow.addView(remoteFrame, LayoutParamsFactory.linearWeightMargins(
            0, -1, 1f, 0, 0, 3, 0
        ))
        videoRow.addView(localFrame, LayoutParamsFactory.linearWeightMargins(
            0, -1, 1f, 3, 0, 0, 0
        ))
        root.addView(videoRow, LayoutParamsFactory.linear(
            -1, -2
        ))

        // Chat area
        chatList = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(AndroidUtilities.L(10f), AndroidUtilities.L(10f), AndroidUtilities.L(10f), AndroidUtilities.L(10f))
        }
        // The scroll view has weight 1 inside root, so it takes all the height left between the
        // video row and the footer. isFillViewport lets the chat list stretch when it has few
        // entries.
        chatScroll = ScrollView(context).apply {
            isFillViewport = true
            isVerticalScrollBarEnabled = false
            addView(chatList)
        }
        root.addView(chatScroll, LayoutParamsFactory.linearWeight(
            1f, -1, 0
        ))

        // Input + actions
        val footer = com.google.android.recaptcha.internal.a_2.h(context, 1).apply {
            setBackgroundColor(Theme.x0(null, Theme.d6, false))
            setPadding(AndroidUtilities.L(10f), AndroidUtilities.L(8f), AndroidUtilities.L(10f), AndroidUtilities.L(12f))
        }
        val inputRow = com.google.android.recaptcha.internal.a_2.i(context, 0, 16)
        // The input is enabled only in IN_CALL, set in refreshUi. Pressing the IME send action
        // goes to EditorActionListener with index 1, and the send button next to it uses
        // CallClickListener with index 1.
        input = EditText(context).apply {
            hint = LanguageCode.getMyTitles(790)
            setHintTextColor(Theme.x0(null, Theme.H6, false))
            setTextColor(Theme.x0(null, Theme.G6, false))
            setTextSize(1, 16f)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            imeOptions = EditorInfo.IME_ACTION_SEND
            setSingleLine(true)
            // Caps typing at 500 characters, the same limit sendChatMessage applies again with
            // take(500).
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
            background = UiFactory.createBackground(0f, Theme.x0(null, Theme.a7, false), 6)
            setPadding(AndroidUtilities.L(16f), 0, AndroidUtilities.L(16f), 0)
            setOnEditorActionListener(EditorActionListener(this@VideoRouletteFragment, 1))
        }
        inputRow.addView(input, LayoutParamsFactory.linearWeight(
            1f, 0, 42
        ))
        inputRow.addView(ImageView(context).apply {
            setImageResource(R.drawable.msg_send)
            scaleType = ImageView.ScaleType.CENTER
            setColorFilter(PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN))
            background = UiFactory.createBackground(0f, -14384692, 6)
            contentDescription = LanguageCode.getMyTitles(790)
            setOnClickListener(CallClickListener(this@VideoRouletteFragment, 1))
        }, LayoutParamsFactory.linearWeightMargins(
            42, 42, 0f, 8, 0, 0, 0
        ))
        footer.addView(inputRow, LayoutParamsFactory.linear(
            -1, -2
        ))

        val actions = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // The left button runs LazyFactory(6) and the right one ViewAction(1). Each gets weight 1
        // with a 4-unit inner margin, so they share the row equally.
        actions.addView(createActionButton(context, LanguageCode.getMyTitles(789), -1754827, LazyFactory(6, this@VideoRouletteFragment)),
            LayoutParamsFactory.linearWeightMargins(0, 52, 1f, 0, 0, 4, 0))
        actions.addView(createActionButton(context, LanguageCode.getMyTitles(708), -14384692, ViewAction(this@VideoRouletteFragment, 1)),
            LayoutParamsFactory.linearWeightMargins(0, 52, 1f, 4, 0, 0, 0))
        footer.addView(actions, LayoutParamsFactory.linearWeightMargins(
            -1, -2, 0f, 0, 8, 0, 0
        ))
        root.addView(footer, LayoutParamsFactory.linear(
            -1, -2
        ))

        // Initialize renderers with EglBase context
        val eglContext = WebRtcFactory.getEglBase().eglBaseContext
        // Both renderers share one EglBase context from WebRtcFactory, and init must happen before
        // any frames are bound through bindVideoSinks below.
        remoteView.init(eglContext, null)
        localView.init(eglContext, null)
        remoteView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        localView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        // Mirrors the local preview only when CameraManager reports the front camera.
        localView.setMirror(CameraManager.frontFacing)
        // Installs a ViewAction that refers to this fragment. onFragmentDestroy sets it back to
        // null before releasing the camera.
        CameraManager.stateHolder = ViewAction(this, 0)
        rendererReady = true

        // Connects the two renderers to the call. onFragmentDestroy undoes this with
        // bindVideoSinks(null, null) before the renderers are released.
        RouletteManager.bindVideoSinks(localView, remoteView)

        // fragmentView must be assigned before refreshUi, because refreshUi and updateTitle skip
        // or change work when fragmentView is null.
        fragmentView = contentFrame
        refreshUi()

        return contentFrame
    }

    /**
     * On each resume, the fragment reconnects if the manager is OFFLINE. It shows the rules dialog
     * if the "rules_video" flag is not yet stored; otherwise it goes straight to the camera
     * permission step.
     */
    override fun onResume() {
        super.onResume()
        if (::contentFrame.isInitialized) {
            contentFrame.w_3?.c(true)
            contentFrame.I = false
        }
        AndroidUtilities.r(updateRunnable)
        AndroidUtilities.g3(updateRunnable)

        if (RouletteManager.state == CallState.OFFLINE) {
            RouletteManager.connectIfNeeded()
        }

        // Reads the same "chitgram_roulette" preferences and "rules_video" key that startSearch
        // checks. Both gate everything behind the rules having been accepted.
        val prefs = ApplicationLoader.b.getSharedPreferences("chitgram_roulette", 0)
        if (!prefs.getBoolean("rules_video", false)) {
            showRulesDialog()
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Asks for camera and microphone under code 7303 only if the camera is not yet granted and no
     * request was made before. When the camera is already granted, it starts capture instead. The
     * result handler calls this method again, so a grant leads straight to CameraManager.start.
     */
    fun requestCameraPermission() {
        val activity = getParentActivity() ?: return
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED) {
            if (!cameraPermissionRequested) {
                cameraPermissionRequested = true
                activity.requestPermissions(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                    7303
                )
            }
        } else {
            // Camera already granted — auto-start capture
            CameraManager.start()
            // refreshUi needs the views, so it is skipped when this runs before createView has set
            // fragmentView.
            if (fragmentView != null) refreshUi()
        }
    }

    /**
     * Registers as a state listener and selects "video" mode before connecting, so this fragment
     * is already in the listener list when the connection starts reporting states.
     */
    override fun onFragmentCreate(): Boolean {
        RouletteManager.stateListeners.add(this)
        RouletteManager.setMode("video")
        RouletteManager.connectIfNeeded()
        return super.onFragmentCreate()
    }

    /**
     * Teardown order matters: stop callbacks, close the PiP dialog, detach the sinks, end any
     * search or call, cancel the refresh runnable and the fade, then stop the camera, and only
     * after that release the renderers.
     */
    override fun onFragmentDestroy() {
        // Removed first, so no onStateChanged call reaches refreshUi while the views below are
        // being released.
        RouletteManager.stateListeners.remove(this)
        pipDialog?.dismiss()
        RouletteManager.bindVideoSinks(null, null)
        // Only hang up if we actually hold a search or a call.
        if (RouletteManager.state == CallState.SEARCHING) {
            RouletteManager.cancelSearch()
        } else if (RouletteManager.state == CallState.CONNECTING
            || RouletteManager.state == CallState.IN_CALL) {
            RouletteManager.leaveCall()
        }
        AndroidUtilities.r(updateRunnable)
        fadeAnimator?.cancel()
        // Stop the camera before releasing the renderers.
        CameraManager.stateHolder = null
        CameraManager.release()
        // The guard avoids touching the lateinit renderers when createView never completed.
        if (rendererReady) {
            remoteView.release()
            localView.release()
        }
        RouletteManager.handleStateAction()
        super.onFragmentDestroy()
    }

    /**
     * Pairs with onResume: it flips the same contentFrame flags the other way and hands
     * updateRunnable only to AndroidUtilities.r.
     */
    override fun onPause() {
        super.onPause()
        if (::contentFrame.isInitialized) {
            contentFrame.w_3?.c(false)
            contentFrame.I = true
        }
        AndroidUtilities.r(updateRunnable)

        // Pause camera capture when no search or call needs it
        if (!RouletteManager.isBusy() && CameraManager.capturing) {
            // A Throwable from stopCapture is passed to d8_2.g. capturing is still set to false
            // afterwards, so a later CameraManager.start sees capture as stopped.
            try { CameraManager.capturer?.stopCapture() } catch (t: Throwable) { d8_2.g(t) }
            CameraManager.capturing = false
        }
    }

    /**
     * Handles two request codes. 7303 always re-enters requestCameraPermission, whatever the
     * result. 7302 is handled only when startSearch made that request.
     */
    override fun onRequestPermissionsResultFragment(
        requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?
    ) {
        if (requestCode == 7303) {
            // Camera permission
            requestCameraPermission()
            return
        }
        if (requestCode != 7302 || !permissionRequested) return
        permissionRequested = false

        // A missing or empty result array, which happens when the request is interrupted, counts
        // as denied, just like any single denied permission.
        val granted = grantResults != null && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) {
            // Calling startSearch again re-checks the rules and every permission before it
            // actually searches.
            startSearch()
        } else {
            BulletinFactory.a0(this)
                .Q(R.raw.permission_request_microphone, 36, LanguageCode.getMyTitles(800))
                .j()
        }
    }

    // ── RouletteCallbacks ──

    override fun onStateChanged() {
        // State changes can arrive before createView or after the view is gone; the null check
        // keeps refreshUi from touching unset views.
        if (fragmentView != null) refreshUi()
    }

    /**
     * Shows titleId as a bulletin only while the view exists. Otherwise the message is dropped.
     */
    override fun onMessage(titleId: Int) {
        if (fragmentView != null) {
            BulletinFactory.a0(this)
                .Q(R.raw.contact_check, 36, LanguageCode.getMyTitles(titleId))
                .j()
        }
    }

    override fun onVolumeChanged(volume: Float) {}

    /**
     * Entry point for starting or skipping. It runs three gates in order: rules accepted, camera
     * and microphone granted, then camera started. After that it branches on the current call
     * state. A missing permission ends the call here, and onRequestPermissionsResultFragment calls
     * this again after a full grant.
     */
    fun startSearch() {
        val prefs = ApplicationLoader.b.getSharedPreferences("chitgram_roulette", 0)
        if (!prefs.getBoolean("rules_video", false)) {
            showRulesDialog()
            return
        }

        val activity = getParentActivity() ?: return
        // Video chat needs camera + mic.
        val baseAudioPerms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val videoPerms = baseAudioPerms
        // Requests only the permissions not yet granted. For example, with the camera granted but
        // the microphone missing, the array sent under code 7302 holds just RECORD_AUDIO.
        val needed = videoPerms.filter {
            activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
        if (needed.isNotEmpty()) {
            permissionRequested = true
            activity.requestPermissions(needed.toTypedArray(), 7302)
            return
        }

        CameraManager.start()

        // Route by current state:
        // - SEARCHING: already searching, nothing to do
        // - CONNECTING/IN_CALL: skip the current partner
        // - ERROR/ENDED: reset stale state, then search
        // - anything else: search directly
        when (RouletteManager.state) {
            CallState.SEARCHING -> {}
            CallState.CONNECTING, CallState.IN_CALL -> {
                RouletteManager.skipPartner()
            }
            // A finished or failed state is first reset to IDLE with no endReason and published
            // through notifyStateChanged, and only then does a new search start.
            CallState.ERROR, CallState.ENDED -> {
                RouletteManager.state = CallState.IDLE
                RouletteManager.endReason = null
                RouletteManager.notifyStateChanged()
                RouletteManager.startSearch()
            }
            else -> RouletteManager.startSearch()
        }
    }

    /**
     * Rebuilds the screen from RouletteManager and CameraManager. Cheap parts are set on every
     * call: labels, visibility, tints, keepScreenOn. The chat list is rebuilt only when its
     * snapshot changes, and the fade runs only on a new session.
     */
    fun refreshUi() {
        val state = RouletteManager.state
        // CONNECTING counts as in call here, so the name label, report button and the in-call
        // branches of the card below already apply while connecting.
        val inCall = state == CallState.IN_CALL || state == CallState.CONNECTING
        updateTitle()

        // Falls back to the last match's session, so after ENDED the name and the report button
        // still refer to the partner who just left.
        val sid = RouletteManager.sessionId ?: RouletteManager.lastMatch?.sessionId

        // Remote name label — show generated name when connected
        remoteName.text = NameGenerator.generateDisplayName(sid)
        remoteName.visibility = if (inCall) View.VISIBLE else View.GONE
        // Report button: visible while on call, or on ENDED while the partner is still known.
        reportButton.visibility = if (inCall ||
            (state == CallState.ENDED && sid != null)) View.VISIBLE else View.GONE

        // Spinner during search/connect
        remoteProgress.visibility = if (state == CallState.SEARCHING || state == CallState.CONNECTING
            || state == CallState.CONNECTING_SERVER) View.VISIBLE else View.GONE

        // Label text based on state
        val label = when (state) {
            CallState.OFFLINE, CallState.CONNECTING_SERVER, CallState.CONNECTING -> {
                LanguageCode.getMyTitles(707)
            }
            CallState.SEARCHING -> {
                val searchText = LanguageCode.getMyTitles(704)
                // Show the retry wait time when known.
                val waitSec = ((RouletteManager.retryAfterMillis - System.currentTimeMillis() + 999) / 1000)
                    .toInt().coerceAtLeast(0).takeIf { it > 0 }
                // For example, retryAfterMillis 1500 ms ahead gives (1500 + 999) / 1000 = 2
                // seconds. Exactly now gives 0, and a past time is clamped to 0. Both turn into
                // null, so no wait line is added.
                val waitStr = if (waitSec != null) {
                    "\n" + String.format(LanguageCode.getMyTitles(743), waitSec)
                } else ""
                searchText + waitStr
            }
            CallState.IN_CALL -> {
                // A null label hides the overlay entirely, so in a call with the partner's video
                // on, nothing covers the remote picture.
                if (RouletteManager.remoteVideoOn) null
                else LanguageCode.getMyTitles(804)
            }
            CallState.ENDED -> {
                if (RouletteManager.lastMatch?.reason == "partner_left") LanguageCode.getMyTitles(754)
                else LanguageCode.getMyTitles(718)
            }
            CallState.CANCELLED -> LanguageCode.getMyTitles(727)
            CallState.FORCE_UPDATE -> LanguageCode.getMyTitles(732)
            CallState.ERROR -> {
                val reasonHuman = when (RouletteManager.endReason) {
                    DisconnectReason.NETWORK -> LanguageCode.getMyTitles(730)
                    DisconnectReason.BUILD   -> LanguageCode.getMyTitles(731)
                    DisconnectReason.TURN    -> LanguageCode.getMyTitles(784)
                    DisconnectReason.INTEGRITY -> LanguageCode.getMyTitles(786)
                    else                   -> LanguageCode.getMyTitles(741)
                }
                // The raw error message, when present, goes on a second line in brackets below the
                // translated reason.
                val detail = RouletteManager.errorMessage?.let { "\n($it)" } ?: ""
                reasonHuman + detail
            }
            else -> null
        }
        remoteLabel.visibility = if (label != null) View.VISIBLE else View.GONE
        remoteLabel.text = label ?: ""
        // Show remote video only while connected and the partner's video is on.
        if (!inCall || !RouletteManager.remoteVideoOn) {
            // Clearing the image keeps the last remote frame from staying visible after the call
            // ends or the partner turns video off.
            remoteView.clearImage()
        }

        // Mirror the in-fragment label to the PiP dialog (same semantics).
        pipDialog?.let { dlg ->
            val pipInCall = inCall && RouletteManager.remoteVideoOn
            // The PiP dialog gets the same label text and visibility. Its video is cleared under
            // the same condition as remoteView.
            dlg.statusText.apply {
                visibility = if (label != null) View.VISIBLE else View.GONE
                text = label ?: ""
            }
            if (!pipInCall) dlg.localView.clearImage()
        }

        // Dismissed as soon as the manager reports it is not busy, so no PiP window outlives the
        // search or call.
        if (!RouletteManager.isBusy()) {
            pipDialog?.dismiss()
        }

        // Fade the remote video in once per new session; uses the PiP video when a dialog exists.
        val session = RouletteManager.sessionId
        // lastSession makes the fade start once per session, even though refreshUi runs on every
        // state change and refresh.
        if (state == CallState.IN_CALL && session != null && session != lastSession) {
            lastSession = session
            fadeAnimator?.cancel()
            // The target is fixed when the animation starts, so a PiP dialog opened later does not
            // take over a fade that is already running.
            val target = pipDialog?.localView ?: remoteView
            // Runs the fade parameter from 1 down to 0 over 2000 ms. applyRendererFade maps each
            // value onto the target. ViewAnimatorListener receives the same target view.
            fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 2000
                addUpdateListener { applyRendererFade(target, it.animatedValue as Float) }
                addListener(ViewAnimatorListener(this@VideoRouletteFragment, target))
                start()
            }
        }

        // Keep the screen on exactly while RouletteManager is busy.
        fragmentView?.keepScreenOn = RouletteManager.isBusy()

        // Local video overlay: label and cleared image while there is no track or the camera is off.
        val localOffLabel = when {
            // A missing track takes priority over a disabled camera, so the camera-off text
            // appears only when a track exists.
            CameraManager.localVideoTrack == null -> LanguageCode.getMyTitles(807)
            !CameraManager.cameraOn               -> LanguageCode.getMyTitles(803)
            else                                  -> null
        }
        localLabel.visibility = if (localOffLabel != null) View.VISIBLE else View.GONE
        localLabel.text = localOffLabel ?: ""
        if (localOffLabel != null) {
            localView.clearImage()
        }

        // Mic button icon reflects muted, cam button reflects cameraOn.
        val themeTint = Theme.x0(null, Theme.v8, false)
        // The mic icon and its red tint show the mute state.
        voiceButton?.setIcon(if (RouletteManager.muted) R.drawable.msg_voice_muted
            else R.drawable.msg_voice_unmuted)
        // The voice icon turns red when muted. The video icon works the other way and turns red
        // when the camera is off.
        voiceButton?.setIconColor(if (RouletteManager.muted) -1754827 else themeTint)
        videoButton?.setIconColor(if (CameraManager.cameraOn) themeTint else -1754827)
        // Typing is allowed only in IN_CALL. sendChatMessage checks the same state again before
        // sending.
        input.isEnabled = state == CallState.IN_CALL

        // Chat + system messages
        val ctx = getParentActivity() ?: return
        // The list is read twice in this pass: for the bubbles, and for the IDLE empty-chat
        // message further down.
        val messages = RouletteManager.pendingRequests
        // Identity hash of the last message, so replacing the last entry without changing the
        // count usually still changes the snapshot.
        val lastKey = messages.lastOrNull()?.let { System.identityHashCode(it) }
        val nextItems = listOf<Any?>(
            state,
            messages.size,
            lastKey,
            RouletteManager.contactSent,
            RouletteManager.searchActive,
            RouletteManager.connectionCallback,
            RouletteManager.lastMatch?.reason,
        )
        // Rebuild the chat only when something it shows has changed.
        if (nextItems != lastChatItems) {
            // The snapshot is stored only when the parent activity exists. A pass without an
            // activity returns earlier and leaves the next call to rebuild.
            lastChatItems = nextItems
            chatList.removeAllViews()
            val inCallNow = state == CallState.IN_CALL
            // The header line is added above the bubbles when a call is live or earlier messages
            // remain after it.
            if (inCallNow || messages.isNotEmpty()) {
                addSystemMessage(ctx, LanguageCode.getMyTitles(791))
            }
            for (item in messages) {
                // The flag sets both side and style: enabled items sit at END with the own
                // colours, the rest sit at START.
                val isOwn = item.enabled
                val bubble = TextView(ctx).apply {
                    text = item.label
                    setTextSize(1, 14f)
                    setTextColor(Theme.x0(null,
                        if (isOwn) Theme.Tc else Theme.Sc, false))
                    // Caps each bubble at 78% of AndroidUtilities.q.x, so long messages wrap
                    // instead of spanning the full row.
                    maxWidth = (AndroidUtilities.q.x * 0.78f).toInt()
                    setPadding(AndroidUtilities.L(12f), AndroidUtilities.L(7f), AndroidUtilities.L(12f), AndroidUtilities.L(7f))
                    val rAll = AndroidUtilities.L(16f).toFloat()
                    val rT = AndroidUtilities.L(4f).toFloat()
                    background = GradientDrawable().apply {
                        setColor(Theme.x0(null, if (isOwn) Theme.ob else Theme.ra, false))
                        // GradientDrawable corner pairs run top-left, top-right, bottom-right,
                        // bottom-left. Own bubbles get the small radius at bottom-right, the
                        // partner's at bottom-left, the corner facing the bubble's side.
                        cornerRadii = if (isOwn)
                            floatArrayOf(rAll, rAll, rAll, rAll, rT, rT, rAll, rAll)
                        else
                            floatArrayOf(rAll, rAll, rAll, rAll, rAll, rAll, rT, rT)
                    }
                }
                chatList.addView(bubble, LayoutParamsFactory.linearGravity(
                    -2, -2, if (isOwn) Gravity.END else Gravity.START, 0, 3, 0, 3
                ))
            }
            // System state messages.
            when (state) {
                // In IDLE, a hint line is added only when there are no chat messages to show.
                CallState.IDLE -> {
                    if (RouletteManager.pendingRequests.isEmpty()) {
                        addSystemMessage(ctx, LanguageCode.getMyTitles(801))
                    }
                }
                CallState.ENDED -> addSystemMessage(ctx, LanguageCode.getMyTitles(718))
                else -> {}
            }
            // Contact card: the partner's contact, or the exchange offer while in call.
            val connKey = RouletteManager.connectionCallback
            // An ObjectRef so the branches below can swap the click action after the button's
            // listener object is created. RefClickListener receives the reference, not a fixed
            // action. LazyFactory(3) stays as the action when no branch replaces it.
            val actionState = Ref.ObjectRef<() -> Any?>()
            actionState.element = LazyFactory(3)
            var cardTitle: String? = null
            var cardSubtitle: String? = null
            var actionLabel: String? = null
            // Without a partner contact, a card is shown only while connecting or in call. It
            // either offers the exchange, reports that the offer was sent, or offers a different
            // action. With a contact, the card shows it whether or not a call is live.
            if (connKey == null) {
                if (inCallNow) {
                    // When searchActive is set and nothing was sent yet, LazyFactory(4) is
                    // offered. Once contactSent is set, the card shows only text and has no
                    // button.
                    if (RouletteManager.searchActive && !RouletteManager.contactSent) {
                        cardTitle = LanguageCode.getMyTitles(795)
                        cardSubtitle = LanguageCode.getMyTitles(808)
                        actionLabel = LanguageCode.getMyTitles(715)
                        actionState.element = LazyFactory(4, this)
                    } else if (RouletteManager.contactSent) {
                        cardTitle = LanguageCode.getMyTitles(793)
                        cardSubtitle = LanguageCode.getMyTitles(794)
                    } else {
                        cardTitle = LanguageCode.getMyTitles(793)
                        cardSubtitle = LanguageCode.getMyTitles(808)
                        actionLabel = LanguageCode.getMyTitles(809)
                        actionState.element = LazyFactory(5, this)
                    }
                }
            } else {
                val uname = connKey.tag
                val displayName = connKey.value
                val usernameFull = if (uname != null) "@$uname" else null
                // Joins whichever parts exist with " · ". For example, value "D" and tag "u" give
                // "D · @u", and a null value gives just "@u".
                val sub = listOfNotNull(displayName, usernameFull).joinToString(" · ")
                cardTitle = "\uD83C\uDF89 " + LanguageCode.getMyTitles(722)
                // Without a username, add a note below the contact line.
                cardSubtitle = if (uname == null) {
                    "$sub\n${LanguageCode.getMyTitles(724)}"
                } else sub
                // The action button that passes connKey to TaskInvoker exists only when a username
                // is known. Without it, the card carries the extra note and no button.
                if (uname != null) {
                    actionLabel = LanguageCode.getMyTitles(723)
                    actionState.element = TaskInvoker(1, this, connKey)
                }
            }
            // No card is added when every branch left the title null, for example outside a call
            // with no partner contact.
            if (cardTitle != null) {
                val card = LinearLayout(ctx).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    background = UiFactory.createBackground(14f, Theme.x0(null, Theme.d6, false), 4)
                    setPadding(AndroidUtilities.L(12f), AndroidUtilities.L(10f), AndroidUtilities.L(10f), AndroidUtilities.L(10f))
                }
                card.addView(ImageView(ctx).apply {
                    setImageResource(R.drawable.chitgram_roulette_plane)
                    setColorFilter(PorterDuffColorFilter(-14384692, PorterDuff.Mode.SRC_IN))
                }, LayoutParamsFactory.linear(22, 22))
                val textCol = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
                textCol.addView(UiFactory.createTextView(ctx, 14f,
                    Theme.x0(null, Theme.G6, false), true, false).apply {
                    text = cardTitle
                }, LayoutParamsFactory.linear(
                    -2, -2
                ))
                textCol.addView(UiFactory.createTextViewWithDefaults(ctx, 12f,
                    Theme.x0(null, Theme.y6, false), 8).apply {
                    text = cardSubtitle
                }, LayoutParamsFactory.linearWeightMargins(
                    -2, -2, 0f, 1, 0, 0, 0
                ))
                card.addView(textCol, LayoutParamsFactory.linearWeightMargins(
                    0, -2, 1f, 10, 0, 0, 0
                ))
                if (actionLabel != null) {
                    val btn = UiFactory.createTextViewWithDefaults(ctx, 14f, -1, 16).apply {
                        text = actionLabel
                        background = UiFactory.createBackground(0f, -14384692, 6)
                        setPadding(AndroidUtilities.L(14f), 0, AndroidUtilities.L(14f), 0)
                        setOnClickListener(RefClickListener(actionState, 1))
                    }
                    card.addView(btn, LayoutParamsFactory.linearWeightMargins(
                        -2, 34, 0f, 8, 0, 0, 0
                    ))
                }
                chatList.addView(card, LayoutParamsFactory.linearWeightMargins(
                    -1, -2, 0f, 4, 8, 4, 4
                ))
            }
            // Posted so the scroll runs after the rebuilt list has been laid out and
            // chatList.bottom includes the new rows.
            chatScroll.post { chatScroll.smoothScrollTo(0, chatList.bottom) }
        }
    }

    /**
     * Picks a title and subtitle for the state. During a call these are the generated partner name
     * and the elapsed time. The action bar is touched only when a value differs from the cached
     * one.
     */
    fun updateTitle() {
        if (fragmentView == null) return
        val state = RouletteManager.state
        val (title, subtitle) = when (state) {
            CallState.IN_CALL -> {
                val name = NameGenerator.generateDisplayName(RouletteManager.sessionId)
                // For example, a callStartedAt 125 s ago gives 125 / 60 = 2 and 125 % 60 = 5,
                // shown as "2:05". Locale.US keeps the digits ASCII whatever the device language.
                val elapsed = ((System.currentTimeMillis() - RouletteManager.callStartedAt) / 1000).toInt()
                name to String.format(Locale.US, "%d:%02d", elapsed / 60, elapsed % 60)
            }
            CallState.SEARCHING -> {
                LanguageCode.getMyTitles(787) to LanguageCode.getMyTitles(704)
            }
            CallState.CONNECTING -> {
                NameGenerator.generateDisplayName(RouletteManager.sessionId) to LanguageCode.getMyTitles(707)
            }
            else -> LanguageCode.getMyTitles(787) to null
        }

        if (title != lastTitle) {
            lastTitle = title
            actionBar.setTitle(title)
        }
        if (subtitle != lastSubtitle) {
            lastSubtitle = subtitle
            actionBar.setSubtitle(subtitle)
        }
    }

    /**
     * Checks the text and state, rejects links, applies two rate limits, records the message
     * locally, sends it to the server and then clears the input. Every rejection returns before
     * the input is cleared, so the typed text is kept.
     */
    fun sendChatMessage() {
        val raw = input.text?.toString().orEmpty()
        // Blank input, a state other than IN_CALL, or a missing session each end the send
        // silently.
        if (raw.isBlank()) return
        if (RouletteManager.state != CallState.IN_CALL) return
        val queue = RouletteManager.callQueue
        val session = RouletteManager.sessionId ?: return
        val clean = raw.trim().take(500)
        if (clean.isEmpty()) return
        // Text matching urlPattern is refused, with notice 792 instead of a send.
        if (RouletteManager.urlPattern.containsMatchIn(clean)) {
            RouletteManager.notifyPosition(792); return
        }
        val now = System.currentTimeMillis()
        // Drop stamps older than 60s so only the last minute counts toward the limit of 30.
        while (queue.isNotEmpty() && now - queue.first() > 60_000L) {
            // Timestamps are appended in time order, so the stale ones are always at the front and
            // popping stops at the first recent one.
            queue.removeFirst()
        }
        // For example, 30 sends in the last 60 seconds block the 31st with notice 805 until the
        // oldest stamp ages out.
        if (queue.size >= 30) { RouletteManager.notifyPosition(805); return }
        // Anti-spam: max 2 messages per 1 second window
        val recentCount = queue.count { now - it < 1000L }
        // For example, stamps 400 ms and 900 ms old give a count of 2, so a third send within that
        // second gets notice 805.
        if (recentCount >= 2) { RouletteManager.notifyPosition(805); return }
        // The stamp is recorded only after both limits pass, so rejected attempts do not count
        // toward later limits.
        queue.addLast(now)

        // Marked true so refreshUi draws it as an own bubble. The same item goes into
        // pendingRequests for display and into searchQueue.
        val item = LabeledFlag(clean, true)
        RouletteManager.pendingRequests.add(item)
        RouletteManager.searchQueue.addLast(item)

        // The server message is a JSON object with "t" set to "chat", the current session id and
        // the trimmed text.
        RouletteManager.sendMessage(
            JSONObject().put("t", "chat").put("session", session).put("text", clean)
        )
        // Triggers a UI refresh, so the new bubble changes the chat snapshot and the list is
        // rebuilt with it.
        RouletteManager.notifyStateChanged()
        input.setText("")
    }
    /**
     * Guards against stacking dialogs: onResume and startSearch can both call showRulesDialog, but
     * only the first call per fragment builds one.
     */
    @JvmField var rulesShown = false
    fun showRulesDialog() {
        val activity = getParentActivity() ?: return
        if (rulesShown) return
        rulesShown = true
        val builder = AlertDialog.Builder(activity)
        val dialog = builder.a
        dialog.U = LanguageCode.getMyTitles(733)
        // Each line of the rules text is passed through QueryFunction(24) on its own, then the
        // lines are joined with a blank line between them.
        dialog.W = LanguageCode.getMyTitles(734).split('\n').joinToString("\n\n") { QueryFunction(24).invoke(it) as CharSequence }
        // The positive button uses RouletteRulesListener index 0, the negative one index 1.
        // Cancelling goes to CancelListener index 1.
        builder.k(LanguageCode.getMyTitles(735), RouletteRulesListener(this, 0))
        builder.h(LanguageCode.getMyTitles(721), RouletteRulesListener(this, 1))
        dialog.setOnCancelListener(CancelListener(this, 1))
        builder.p()
    }

    /**
     * Adds a centred, pill-styled status line to chatList. It is used for the in-call header and
     * the IDLE and ENDED notices during a rebuild.
     */
    fun addSystemMessage(ctx: Activity, text: String) {
        val tv = UiFactory.createTextViewWithDefaults(ctx, 13f, Theme.x0(null, Theme.Wc, false), 24).apply {
            this.text = text
            background = UiFactory.createBackground(12f, Theme.x0(null, Theme.Zc, false), 4)
            setPadding(AndroidUtilities.L(10f), AndroidUtilities.L(4f), AndroidUtilities.L(10f), AndroidUtilities.L(4f))
        }
        chatList.addView(tv, LayoutParamsFactory.linearGravity(
            -2, -2, Gravity.CENTER_HORIZONTAL, 0, 4, 0, 6
        ))
    }

    companion object {
        /**
         * Wraps a renderer in a rounded dark frame and centres a full-width status label over it.
         * clipToOutline with the rounded background clips the video to the same corners.
         */
        @JvmStatic
        fun createVideoFrame(ctx: Context, rend: TextureViewRenderer, label: TextView) = FrameLayout(ctx).apply {
            background = GradientDrawable().apply { cornerRadius = AndroidUtilities.L(12f).toFloat(); setColor(-13945792) }
            clipToOutline = true
            addView(rend, LayoutParamsFactory.frame(
                -1f, -1
            ))
            addView(label, LayoutParamsFactory.frameGravity(
                -1, -2f, Gravity.CENTER, 0f, 0f, 0f, 0f
            ))
        }

        /**
         * Small single-line caption on a translucent dark background. It is used for the partner
         * name and the local frame's caption.
         */
        @JvmStatic
        fun createNameLabel(ctx: Context, text: String) = UiFactory.createTextViewWithDefaults(ctx, 11f, -1, 24).apply {
            this.text = text
            isSingleLine = true
            background = UiFactory.createBackground(0f, 0x8C000000.toInt(), 6)
            setPadding(AndroidUtilities.L(7f), AndroidUtilities.L(2f), AndroidUtilities.L(7f), AndroidUtilities.L(2f))
        }

        /**
         * Full-width rounded button in the given background colour. r is wrapped in
         * InvokeClickListener with index 2 as the click handler.
         */
        @JvmStatic
        fun createActionButton(ctx: Context, text: String, bg: Int, r: () -> Any?) = TextView(ctx).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(-1)
            setTextSize(1, 17f)
            typeface = AndroidUtilities.o()
            background = GradientDrawable().apply { cornerRadius = AndroidUtilities.L(12f).toFloat(); setColor(bg) }
            setOnClickListener(InvokeClickListener(r, 2))
        }

        /**
         * Maps fade progress p, from 1 down to 0, onto the view. On API 31 and later this is a
         * blur of radius L(48) × p, removed once the radius drops below 0.5. On older versions the
         * alpha is 1 − p, so at p = 1 the view is invisible and at p = 0 fully shown.
         */
        @JvmStatic
        fun applyRendererFade(v: TextureViewRenderer, p: Float) {
            if (Build.VERSION.SDK_INT >= 31) {
                val r = AndroidUtilities.L(48f) * p
                val f = if (r < 0.5f) null else RenderEffect.createBlurEffect(r, r, Shader.TileMode.CLAMP)
                v.setRenderEffect(f)
            } else v.alpha = 1 - p
        }

        /**
         * Passes the contact's tag together with the fragment and its current account to
         * dq.t1(...).z3.
         */
        @JvmStatic
        fun sendCallMessage(fragment: VideoRouletteFragment, contact: LogTag) {
            dq.t1(fragment.currentAccount).z3(contact.tag, fragment, 0, null)
        }
    }
}
