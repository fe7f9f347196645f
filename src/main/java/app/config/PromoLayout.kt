/*
 * One FrameLayout class plays six unrelated roles, and the constructor that builds it picks the
 * role by setting mode. Each constructor fills the untyped slots clip, onType and onto with that
 * role's objects. Every override and helper branches on mode and casts those slots back, so
 * calling a helper written for one mode on a layout of another mode fails with ClassCastException.
 * In mode 0, attaching posts a one-minute runnable, and detaching, close and runAction remove it.
 * runAction also disables the button and runs its InvokeAction either directly or through
 * PremiumManager. Mode 2 ties measuring, drawing, touch and relayout to the BottomSheet kept in
 * onto.
 */
package app.config

import app.dispatch.DispatchRunnable
import app.query.InvokeAction
import app.query.ResultCallback2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chatgram.messenger.R

import app.premium.PremiumManager

import layout.LayoutParamsFactory

import app.math.MathUtils

import app.graphics.ColorTools

import java.util.Locale

import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AccountController
import org.telegram.messenger.LocaleController
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.ThemeDrawables
import org.telegram.ui.ActionBar.Theme2
import org.telegram.ui.ActionBar.ThemeDescriptors
import org.telegram.ui.Cells.RadioCell
import org.telegram.ui.Components.RadioButton
import org.telegram.ui.Components.Interpolators
import org.telegram.ui.Components.ListSettingsCell
import org.telegram.ui.Components.BottomSheet
import org.telegram.ui.Components.AnimatorListener
import org.telegram.ui.LaunchActivity
import org.telegram.ui.Wallet.WaveParams
import org.telegram.ui.Wallet.AnimatedBackground
import org.telegram.ui.Wallet.ColorInterpolator

/**
 * Multi-purpose layout whose behaviour depends on [mode]:
 *  - 0: full-screen notice with an action button; a runnable is re-posted
 *    every minute while the view is visible and attached.
 *  - 1: radio-style chat-list preview.
 *  - 2: bottom-sheet container that draws the sheet background.
 *  - 3: button row with a cross-fading label.
 *  - 4: toolbar with Cancel / Send buttons and a counter badge.
 *  - 5: wave-gradient shape drawn under the (transformed) children.
 */
class PromoLayout : FrameLayout {
    /**
     * Assigned exactly once, in whichever constructor runs. All later behaviour keys off this
     * value, so it must agree with what was stored in the three slots.
     */
    @JvmField val mode: Int

    // Flag whose meaning depends on the mode.
    @JvmField var expanded: Boolean = false

    // mode 0: status text, 1: radio cell, 2: scratch rect, 3: background view,
    // 4: cancel button, 5: children transform matrix.
    @JvmField var clip: Any? = null

    // mode 0: action button, 1: scratch rect, 2: last status-bar state,
    // 3: label pair, 4: send button, 5: scratch points.
    @JvmField var onType: Any? = null

    // mode 0: periodic runnable, 1: label paint, 2: owning sheet,
    // 3: owning cell, 4: counter badge, 5: animated background.
    @JvmField var onto: Any? = null

    // mode 0: notice with an action button.
    constructor(ctx: LaunchActivity) : super(ctx) {
        mode = 0
        // rescheduleHide, close, runAction and onDetachedFromWindow all cast onto back to this
        // same DispatchRunnable, so it must not be replaced while mode is 0.
        onto = DispatchRunnable(this, 13)
        setBackgroundColor(Theme2.getColor(null, Theme2.keyWindowBackground, false))
        // Being clickable makes the notice consume touches, so taps never reach views underneath
        // it.
        isClickable = true
        isFocusable = true
        val col = LinearLayout(ctx)
        // 1 is LinearLayout.VERTICAL, so icon, header, body, preview and action button stack from
        // top to bottom.
        col.orientation = 1
        col.gravity = Gravity.CENTER_HORIZONTAL
        col.setPadding(AndroidUtilities.dp(32f), AndroidUtilities.dp(24f), AndroidUtilities.dp(32f), AndroidUtilities.dp(24f))
        val icon = ImageView(ctx)
        icon.setImageResource(R.drawable.msg_settings)
        icon.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        icon.scaleType = ImageView.ScaleType.FIT_CENTER
        icon.setPadding(AndroidUtilities.dp(26f), AndroidUtilities.dp(26f), AndroidUtilities.dp(26f), AndroidUtilities.dp(26f))
        // The icon is tinted white with SRC_IN over a two-colour diagonal gradient oval. With 26dp
        // padding on each side of a 96dp box, the drawn glyph gets 96 − 52 = 44dp.
        val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(
            -19389,
            -1013212,
        ))
        drawable.shape = GradientDrawable.OVAL
        icon.background = drawable
        val isize = AndroidUtilities.dp(96f)
        col.addView(icon, LinearLayout.LayoutParams(isize, isize))
        val header = TextView(ctx)
        header.text = LanguageCode.getMyTitles(595)
        header.setTextColor(Theme2.getColor(null, Theme2.keyText, false))
        header.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21f)
        header.typeface = AndroidUtilities.boldTypeface()
        header.gravity = Gravity.CENTER
        val hlp = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        hlp.topMargin = AndroidUtilities.dp(24f)
        col.addView(header, hlp)
        val body = TextView(ctx)
        body.text = LanguageCode.getMyTitles(596)
        body.setTextColor(Theme2.getColor(null, Theme2.keySecondaryText, false))
        body.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        body.setLineSpacing(AndroidUtilities.dp(2f).toFloat(), 1f)
        body.gravity = Gravity.CENTER
        val blp = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        blp.topMargin = AndroidUtilities.dp(10f)
        col.addView(body, blp)
        val preview = TextView(ctx)
        preview.setTextColor(Theme2.getColor(null, Theme2.keyText, false))
        preview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        preview.setLineSpacing(AndroidUtilities.dp(2f).toFloat(), 1f)
        preview.gravity = Gravity.CENTER
        preview.setPadding(
            AndroidUtilities.dp(16f),
            AndroidUtilities.dp(12f),
            AndroidUtilities.dp(16f),
            AndroidUtilities.dp(12f),
        )
        val previewBg = GradientDrawable()
        previewBg.cornerRadius = AndroidUtilities.dp(12f).toFloat()
        // The tint is the same literal as the gradient's second colour, at alpha 38 of 255.
        previewBg.setColor(ColorTools.withAlpha(-1013212, 38))
        preview.background = previewBg
        // Starts hidden and is kept in clip, so it takes no space until made visible.
        preview.visibility = View.GONE
        clip = preview
        val plp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        plp.topMargin = AndroidUtilities.dp(20f)
        col.addView(preview, plp)
        val action = TextView(ctx)
        action.text = LanguageCode.getMyTitles(597)
        action.setTextColor(Color.WHITE)
        action.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        action.typeface = AndroidUtilities.boldTypeface()
        action.gravity = Gravity.CENTER
        action.background = ThemeDrawables.createRoundRectDrawable(Theme2.keyAccent, 8f)
        action.setOnClickListener { runAction() }
        // runAction reads the button back from onType to change its text and disable it.
        onType = action
        val bar = 48f
        val alp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, AndroidUtilities.dp(bar))
        alp.topMargin = AndroidUtilities.dp(28f)
        col.addView(action, alp)
        // Capped at 400dp but never wider than the screen. For example, at density 2 the cap is
        // 800px, so a 720px-wide display gets 720px.
        val lp = FrameLayout.LayoutParams(
            Math.min(AndroidUtilities.dp(400f), AndroidUtilities.displaySize.x),
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER,
        )
        addView(col, lp)
    }


    // Plain layout of the given mode; mode 4 also builds the toolbar.
    constructor(ctx: Context, mode: Int) : super(ctx) {
        // For any mode other than 4, this constructor leaves all three slots null. In mode 1,
        // drawing casts clip to RadioCell, onType to RectF and onto to TextPaint, so those must be
        // assigned before the first draw.
        this.mode = mode
        if (mode == 4) {
            // In mode 4, resetLabel reads expanded to choose the Send colour, and it starts true
            // here.
            this.expanded = true
            setBackgroundColor(-15066598)
            val cancelView = TextView(ctx)
            this.clip = cancelView
            cancelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
            cancelView.setTextColor(Color.WHITE)
            cancelView.gravity = Gravity.CENTER
            cancelView.background = Theme2.createSelectorDrawable(-12763843, 0, -1)
            cancelView.setPadding(AndroidUtilities.dp(20.0f), 0, AndroidUtilities.dp(20.0f), 0)
            cancelView.text = LocaleController.getString(R.string.Cancel, null).uppercase(Locale.getDefault())
            cancelView.typeface = AndroidUtilities.boldTypeface()
            // −2 is WRAP_CONTENT and −1 is MATCH_PARENT. Gravity 51 is TOP|LEFT (48|3), so Cancel
            // fills the full height at the left edge.
            addView(cancelView, LayoutParamsFactory.createFrame(-2, -1, 51))
            val sendView = TextView(ctx)
            this.onType = sendView
            sendView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
            sendView.setTextColor(Color.WHITE)
            sendView.gravity = Gravity.CENTER
            sendView.background = Theme2.createSelectorDrawable(-12763843, 0, -1)
            sendView.setPadding(AndroidUtilities.dp(20.0f), 0, AndroidUtilities.dp(20.0f), 0)
            sendView.text = LocaleController.getString(R.string.Send, null).uppercase(Locale.getDefault())
            sendView.typeface = AndroidUtilities.boldTypeface()
            // Gravity 53 is TOP|RIGHT (48|5), which puts Send on the right edge.
            addView(sendView, LayoutParamsFactory.createFrame(-2, -1, 53))
            val badge = TextView(ctx)
            this.onto = badge
            badge.typeface = AndroidUtilities.boldTypeface()
            badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f)
            badge.setTextColor(Color.WHITE)
            badge.gravity = Gravity.CENTER
            badge.setBackgroundResource(R.drawable.photobadge)
            badge.setMinWidth(AndroidUtilities.dp(23.0f))
            badge.setPadding(AndroidUtilities.dp(8.0f), 0, AndroidUtilities.dp(8.0f), AndroidUtilities.dp(1.0f))
            // Also anchored with gravity 53, and added after Send, so the 23dp-tall badge is drawn
            // above Send in the top-right corner.
            addView(badge, LayoutParamsFactory.createFrameWithMargins(-2, 23.0f, 53, 0.0f, 0.0f, 7.0f, 0.0f))
        }
    }

    /**
     * Removing before posting keeps at most one copy pending. An invisible or detached layout
     * returns early with nothing queued, so the tick only runs while the notice can be seen.
     */
    fun rescheduleHide() {
        val hideAction = onto as DispatchRunnable
        removeCallbacks(hideAction)
        if (visibility != View.VISIBLE || !isAttachedToWindow) return
        // 60 000 ms is one minute.
        postDelayed(hideAction, 60_000L)
    }

    /**
     * Mode 3 only. Without animation, only texts[0] changes. With animation, the new text goes
     * into texts[1], which fades in and rises from 10dp below while texts[0] fades out and moves
     * 10dp up. Both run together over 180 ms.
     */
    fun setLabel(text: String?, animated: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val texts = onType as Array<TextView>
        if (!animated) {
            texts[0].text = text
            return
        }
        // The new label is written to the hidden second view, so the old text stays readable until
        // the cross-fade removes it.
        texts[1].text = text
        (onto as ListSettingsCell).labelAnimating = true
        val set = AnimatorSet()
        set.duration = 180
        set.interpolator = Interpolators.DEFAULT
        set.playTogether(
            ObjectAnimator.ofFloat(texts[0], View.ALPHA, 1f, 0f),
            ObjectAnimator.ofFloat(texts[0], View.TRANSLATION_Y, 0f, (-AndroidUtilities.dp(10.0f)).toFloat()),
            ObjectAnimator.ofFloat(texts[1], View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(texts[1], View.TRANSLATION_Y, AndroidUtilities.dp(10.0f).toFloat(), 0f),
        )
        // The listener gets this layout and tag 2, and it is attached before start so it sees the
        // whole run.
        set.addListener(AnimatorListener(this, 2))
        set.start()
    }

    /**
     * Written for mode 4, where onto is the counter badge and onType is the Send button. It hides
     * the badge and colours Send white (−1) while expanded is true, or the other literal
     * otherwise.
     */
    fun resetLabel() {
        val expanded = expanded
        val hint = onto as TextView
        val label = onType as TextView
        hint.visibility = View.GONE
        label.setTextColor(if (expanded) -0x1 else -15095832)
    }

    // The minute tick of mode 0: the banner is shown anew from the stored maintenance state,
    // which hides it once the note is over a day old and otherwise queues the next tick.
    fun update() {
        MaintenanceChecker.refresh()
    }

    // A click closes the layout: it is hidden, and in mode 0 its minute tick stops.
    fun close() {
        if (mode == 0) removeCallbacks(onto as DispatchRunnable)
        // Once the view is GONE, a later onAttachedToWindow still calls rescheduleHide, but the
        // visibility check there posts nothing.
        visibility = View.GONE
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach to a window starts a fresh minute tick for mode 0. Other modes only call
        // super.
        if (mode == 0) rescheduleHide()
    }

    public override fun onDetachedFromWindow() {
        if (mode == 0) {
            // Dropping the pending runnable on detach stops it from firing against a view that is
            // no longer in a window.
            removeCallbacks(onto as DispatchRunnable);
            super.onDetachedFromWindow()
        } else super.onDetachedFromWindow()
    }

    /**
     * Mode 0 action. The tick is removed before the expanded guard, so even a repeated click stops
     * it. The guard itself makes every click after the first a no-op.
     */
    fun runAction() {
        val button = onType as TextView
        removeCallbacks(onto as DispatchRunnable)
        if (expanded) return
        expanded = true
        // The button's label changes and it is disabled before any work starts, so the user cannot
        // trigger the action a second time while it runs.
        button.text = LanguageCode.getMyTitles(444)
        button.isEnabled = false

        val invoke = InvokeAction(this, 1)
        val account = AccountController.selectedAccount
        // If the selected account is not activated, the invoke runs synchronously and returns.
        // Otherwise the same invoke is handed to PremiumManager, wrapped in ResultCallback2 with
        // tag 4.
        if (!AccountController.getInstance(account).isActivated()) {
            invoke.invoke()
            return
        }
        PremiumManager.resolveChatGuarded(
            account,
            ResultCallback2(invoke, 4),
        )
    }

    /**
     * Mode 2 height. Take requested 2000px, rows and header 96px each, backgroundPaddingTop 20 and
     * status bar 50. With 10 items, desired = 960+96+20+50 = 1126, which is below 3.2×400 = 1280,
     * so padding stays 0 and the height is 1126. With 14 items, desired is 1510, so padding starts
     * at 800 and becomes 800−490 = 310. With 30 items, desired is 3046, so padding is 800 and the
     * height is clamped to 2000.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mode == 2) {
            val requestedHeight = MeasureSpec.getSize(heightMeasureSpec)
            val alt = onto as BottomSheet
            val bg = alt.listView
            // While ignoreLayout is true, the requestLayout override below drops layout requests,
            // so padding changes made during measure do not queue another layout pass.
            alt.ignoreLayout = true
            setPadding(alt.backgroundPaddingLeft, AndroidUtilities.statusBarHeight, alt.backgroundPaddingLeft, 0)
            alt.ignoreLayout = false
            val headerHeight = AndroidUtilities.dp(48f)
            val rowHeight = AndroidUtilities.dp(48f)
            val contentHeight = alt.adapter.getItemCount() * rowHeight + headerHeight
            var topPadding = alt.backgroundPaddingTop
            val desiredHeight = contentHeight + topPadding + AndroidUtilities.statusBarHeight
            val fifth = requestedHeight / 5
            var padding = if (desiredHeight < fifth * 3.2) 0 else fifth * 2
            if (padding != 0 && desiredHeight < requestedHeight) {
                padding -= requestedHeight - desiredHeight
            }
            if (padding != 0) {
                topPadding = padding
            }
            // The list is re-padded only when its top padding actually differs, which avoids a
            // layout request on every measure.
            if (bg.getPaddingTop() != topPadding) {
                alt.ignoreLayout = true
                bg.setPadding(AndroidUtilities.dp(10f), topPadding, AndroidUtilities.dp(10f), 0)
                alt.ignoreLayout = false
            }
            // True only when the content needs the whole available height. onDraw uses it to
            // decide whether the sheet top may slide under the status bar.
            expanded = desiredHeight >= requestedHeight
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    Math.min(desiredHeight, requestedHeight),
                    MeasureSpec.EXACTLY
                )
            )
        } else if (mode == 3) {
            // Mode 3 uses a fixed height: 80dp when expanded, 50dp when collapsed, whatever the
            // parent offers.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    AndroidUtilities.dp((if (expanded) 80 else 50).toFloat()),
                    MeasureSpec.EXACTLY
                )
            )
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The sheet's own layout update runs after the children have their positions.
        if (mode == 2) BottomSheet.updateLayout(onto as BottomSheet)
    }

    /**
     * Mode 5 draws the wave shape first and the children last, so the children sit above the
     * shape. When expanded is false, no children are drawn at all.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        if (mode == 5) {
            val owner = onto as AnimatedBackground
            val params = owner.params
            if (params != null) {
                val colorValues = owner.colorState.values as FloatArray
                val inner = params.innerPoints
                val outer = params.outerPoints
                val fill = params.fillPaint
                val stroke = params.strokePaint
                val path = params.path
                // Skipped when both angles are close to a multiple of 180 degrees.
                if (params.thickness != 0f &&
                    (!(Math.abs(Math.sin(Math.toRadians(params.angleX.toDouble()))) < 0.009999999776482582) ||
                        !(Math.abs(Math.sin(Math.toRadians(params.angleY.toDouble()))) < 0.009999999776482582))
                ) {
                    // Both end colours are interpolated against the owner's current colour state
                    // on every frame, so the shape follows the animation.
                    val fromColor = ColorInterpolator.interpolate(-16216082, colorValues)
                    val toColor = ColorInterpolator.interpolate(-15291399, colorValues)
                    fill.shader = null
                    fill.alpha = 255
                    // The flat face is filled in one shade before the side strips are drawn over
                    // it.
                    fill.color = WaveParams.shade(0.82500005f, 0.0f, 0.0f, fromColor, toColor)
                    path.rewind()
                    // The outline has 76 points stored as x,y pairs at indexes 2i and 2i+1, so
                    // outer must hold at least 152 floats.
                    path.moveTo(outer[0], outer[1])
                    for (i in 1 until 76) {
                        val index = i * 2
                        path.lineTo(outer[index], outer[index + 1])
                    }
                    path.close()
                    canvas.drawPath(path, fill)
                    stroke.shader = null
                    stroke.alpha = 255
                    stroke.strokeWidth = params.thickness * 0.6f
                    for (edge in params.visibleEdges) {
                        // The modulo closes the ring. For example, edge 75 pairs with point 0,
                        // which gives startX 150 and endX 0.
                        val next = (edge + 1) % 76
                        val startX = edge * 2
                        val endX = next * 2
                        val base = params.basePoints
                        val midX = (base[startX] + base[endX]) * 0.5f
                        val startY = startX + 1
                        val endY = endX + 1
                        val midY = (base[startY] + base[endY]) * 0.5f
                        val invLength = 1.0f / Math.sqrt(
                            com.google.android.recaptcha.internal.a_2.c(midY, midY, midX * midX, 0.0144f).toDouble()
                        ).toFloat()
                        // The edge midpoint and a fixed z of ±0.12 are all scaled by invLength to
                        // form the strip's normal. flipped negates only the z part.
                        val normalX = midX * invLength
                        val normalY = midY * invLength
                        val normalZ = (if (params.flipped) -0.12f else 0.12f) * invLength
                        val diffuseXY = params.lightY * normalY + params.lightX * normalX
                        val diffuse = WaveParams.clamp(params.lightZ * normalZ + diffuseXY)
                        val specularXY = normalY * params.highlightY + normalX * params.highlightX
                        // Raising the clamped highlight term to the 24th power keeps the sheen
                        // narrow. For example, 0.9 becomes about 0.08.
                        val specular = Math.pow(
                            WaveParams.clamp(params.highlightZ * normalZ + specularXY).toDouble(),
                            24.0
                        ).toFloat()
                        val shadeAmount = MathUtils.mapRange(diffuse, 0.38f, 0.36f, 1.5f)
                        // The highlight is scaled by 0.15 overall, so a full specular value of 1
                        // adds 0.15.
                        val highlight = specular * 0.1f * 1.5f
                        val faceColor = WaveParams.shade(shadeAmount, 0.089999996f, highlight, fromColor, toColor)
                        fill.color = faceColor
                        stroke.color = faceColor
                        path.rewind()
                        path.moveTo(inner[startX], inner[startY])
                        path.lineTo(inner[endX], inner[endY])
                        path.lineTo(outer[endX], outer[endY])
                        path.lineTo(outer[startX], outer[startY])
                        path.close()
                        // The stroke width is reset on every pass because the outer-edge line
                        // below raises it to 0.7× thickness.
                        stroke.strokeWidth = params.thickness * 0.6f
                        // Each side quad is filled and outlined in one colour, which hides seams
                        // between neighbours. Its outer edge is then drawn again at 0.75 of the
                        // shade and highlight.
                        canvas.drawPath(path, fill)
                        canvas.drawPath(path, stroke)
                        stroke.color = WaveParams.shade(shadeAmount * 0.75f, 0.067499995f, highlight * 0.75f, fromColor, toColor)
                        stroke.strokeWidth = params.thickness * 0.7f
                        canvas.drawLine(outer[startX], outer[startY], outer[endX], outer[endY], stroke)
                    }
                }
            }
            if (expanded) {
                // The save/restore pair keeps the children's matrix from affecting anything drawn
                // after this view.
                val save = canvas.save()
                canvas.concat(clip as Matrix)
                super.dispatchDraw(canvas)
                canvas.restoreToCount(save)
            }
        } else super.dispatchDraw(canvas)
    }

    /**
     * Mode 1 preview. The highlight alpha is progress×43 and the base alpha is (1−progress)×31, so
     * the two cross-fade. At progress 0.5 they are 21 and 15.
     */
    public override fun onDraw(canvas: Canvas) {
        if (mode == 1) {
            val wave = onto as TextPaint
            val scope = Theme2.getColor(null, Theme2.keyPreviewBase, false)
            val red = Color.red(scope)
            val green = Color.green(scope)
            val blue = Color.blue(scope)
            val cell = clip as RadioCell
            cell.setColors(
                Theme2.getColor(null, Theme2.keyRadioBackground, false),
                Theme2.getColor(null, Theme2.keyRadioChecked, false),
            )

            (onType as RectF).set(
                AndroidUtilities.dp(1f).toFloat(),
                AndroidUtilities.dp(1f).toFloat(),
                (measuredWidth - AndroidUtilities.dp(1f)).toFloat(),
                AndroidUtilities.dp(73f).toFloat(),
            )
            // The highlight rectangle is inset 1dp from the 74dp base rectangle, so the base shows
            // as a thin rim around it.
            Theme2.highlightPaint.color = Color.argb((cell.progress * 43f).toInt(), red, green, blue)
            canvas.drawRoundRect(
                onType as RectF,
                AndroidUtilities.dp(6f).toFloat(),
                AndroidUtilities.dp(6f).toFloat(),
                Theme2.highlightPaint
            )
            (onType as RectF).set(0f, 0f, measuredWidth.toFloat(), AndroidUtilities.dp(74f).toFloat())
            Theme2.fillPaint.color = Color.argb(((1f - cell.progress) * 31f).toInt(), red, green, blue)
            canvas.drawRoundRect(
                onType as RectF,
                AndroidUtilities.dp(6f).toFloat(),
                AndroidUtilities.dp(6f).toFloat(),
                Theme2.fillPaint
            )
            val isTopics = expanded
            val label =
                LocaleController.getString(if (isTopics) R.string.ChatListExpanded else R.string.ChatListDefault, null)
            val labelWidth = Math.ceil(wave.measureText(label).toDouble()).toInt()
            wave.color = Theme2.getColor(null, Theme2.keyText, false)
            // The label is centred horizontally, with its baseline at 96dp, below the 74dp card.
            canvas.drawText(label, ((measuredWidth - labelWidth) / 2).toFloat(), AndroidUtilities.dp(96f).toFloat(), wave)
            // There are two rows, centred at 21dp and 53dp. Each has an 11dp-radius bullet at x
            // 22dp. The first row is drawn at alpha 0xCC and the second at 0x5A.
            for (row in 0..1) {
                val cy = AndroidUtilities.dp(if (row == 0) 21f else 53f)
                val bulletStrong = row == 0
                Theme2.fillPaint.color = Color.argb(if (bulletStrong) 0xCC else 0x5A, red, green, blue)
                canvas.drawCircle(AndroidUtilities.dp(22f).toFloat(), cy.toFloat(), AndroidUtilities.dp(11f).toFloat(), Theme2.fillPaint)
                val lines = if (isTopics) 3 else 2
                var line = 0
                while (line < lines) {
                    val lineStrong = (line == 0)
                    Theme2.fillPaint.color = Color.argb(if (lineStrong) 0xCC else 0x5A, red, green, blue)
                    if (isTopics) {
                        val bandTop = (cy - AndroidUtilities.dp(8.3f - line * 7f)).toFloat()
                        val bandBottom = (cy - AndroidUtilities.dp(5.3f - line * 7f)).toFloat()
                        val bandRight = (measuredWidth - AndroidUtilities.dp(if (line == 0) 72f else 48f)).toFloat()
                        (onType as RectF).set(AndroidUtilities.dp(41f).toFloat(), bandTop, bandRight, bandBottom)
                        canvas.drawRoundRect((onType as RectF), AndroidUtilities.dpf(1.5f), AndroidUtilities.dpf(1.5f), Theme2.fillPaint)
                    } else {
                        // Otherwise there are two bars, each 4dp tall and spaced 10dp apart: cy−7
                        // to cy−3, and cy+3 to cy+7dp. In both layouts the first bar stops 72dp
                        // from the right edge and later bars stop 48dp from it.
                        val bandTop = (cy - AndroidUtilities.dp(7 - line * 10f).toFloat())
                        val bandBottom = (cy - AndroidUtilities.dp(3 - line * 10f).toFloat())
                        val bandRight = (measuredWidth - AndroidUtilities.dp(if (line == 0) 72f else 48f)).toFloat()
                        (onType as RectF).set(AndroidUtilities.dp(41f).toFloat(), bandTop, bandRight, bandBottom)
                        canvas.drawRoundRect((onType as RectF), AndroidUtilities.dp(2f).toFloat(), AndroidUtilities.dp(2f).toFloat(), Theme2.fillPaint)
                    }
                    line++
                }
            }
            return
        }
        if (mode == 2) {
            val rect = clip as RectF
            val sheet = onto as BottomSheet
            // top is the sheet's drawn top edge. Offsetting it by the status bar height gives y in
            // this layout's coordinates, which include the status-bar top padding.
            val top = sheet.scrollOffsetY - sheet.backgroundPaddingTop - AndroidUtilities.dp(8.0f)
            measuredHeight
            AndroidUtilities.dp(36.0f)
            val padTop = sheet.backgroundPaddingTop
            val statusBar = AndroidUtilities.statusBarHeight
            var y = top + statusBar
            val radiusScale: Float
            val cover: Int
            if (expanded) {
                // Take status bar 50 and padTop 20. With y = 60, the shift is min(50, 20) = 20,
                // giving y = 40 and radiusScale = 1 − 40/50 = 0.2. With y = 20, the shift is 50,
                // giving y = −30 and radiusScale = 0, and later a cover of 50.
                if (y + padTop < statusBar * 2) {
                    val shift = Math.min(statusBar, statusBar * 2 - y - padTop)
                    y -= shift
                    // radiusScale falls to 0 once the shift reaches half the status bar height,
                    // which makes the top corners square.
                    radiusScale = 1.0f - Math.min(1.0f, (shift * 2).toFloat() / AndroidUtilities.statusBarHeight)
                } else {
                    radiusScale = 1.0f
                }
                val padTopNow = sheet.backgroundPaddingTop
                val statusBarNow = AndroidUtilities.statusBarHeight
                // cover is how far the sheet background reaches up into the status bar strip,
                // capped at the bar's full height.
                cover = if (y + padTopNow < statusBarNow) {
                    Math.min(statusBarNow, statusBarNow - y - padTopNow)
                } else {
                    0
                }
            } else {
                cover = 0
                radiusScale = 1.0f
            }
            sheet.shadowDrawable.setBounds(0, y, measuredWidth, measuredHeight)
            sheet.shadowDrawable.draw(canvas)
            // While radiusScale is 1, the shadow drawable's own corners stay as they are.
            // Otherwise a 24dp strip with corners of 12dp × radiusScale is painted over the sheet
            // top.
            if (radiusScale != 1.0f) {
                Theme2.fillPaint.color = Theme2.getColor(null, Theme2.keySheetBackground, false)
                rect.set(
                    sheet.backgroundPaddingLeft.toFloat(),
                    (sheet.backgroundPaddingTop + y).toFloat(),
                    (measuredWidth - sheet.backgroundPaddingLeft).toFloat(),
                    (AndroidUtilities.dp(24.0f) + (sheet.backgroundPaddingTop + y)).toFloat()
                )
                canvas.drawRoundRect(
                    rect,
                    AndroidUtilities.dp(12.0f) * radiusScale,
                    AndroidUtilities.dp(12.0f) * radiusScale,
                    Theme2.fillPaint
                )
            }
            // The sheet colour fills the last cover pixels just above statusBarHeight, so the
            // status bar area blends into the sheet.
            if (cover > 0) {
                Theme2.fillPaint.color = Theme2.getColor(null, Theme2.keySheetBackground, false)
                canvas.drawRect(
                    sheet.backgroundPaddingLeft.toFloat(),
                    (AndroidUtilities.statusBarHeight - cover).toFloat(),
                    (measuredWidth - sheet.backgroundPaddingLeft).toFloat(),
                    AndroidUtilities.statusBarHeight.toFloat(),
                    Theme2.fillPaint
                )
            }
            // More than half the status bar counts as covered. With a 50px bar, that means a cover
            // of 26 or more.
            val coversStatusBar = cover > AndroidUtilities.statusBarHeight / 2
            // onType caches the last decision, and null forces the first call. Later frames only
            // touch the window when the covered state flips.
            val lastState = onType as Boolean?
            // The status bar icons follow whichever colour lies behind them.
            if (lastState == null || lastState != coversStatusBar) {
                // Both brightness checks use the same 0.721 threshold. The dim colour is tested
                // after blending in a translucent black.
                val sheetIsLight = AndroidUtilities.computeBrightness(
                    Theme2.getThemedColor(Theme2.keySheetBackground, sheet.resourcesProvider)
                ) > 0.721f
                val dimIsLight = AndroidUtilities.computeBrightness(
                    Theme2.blendColors(
                        Theme2.getThemedColor(Theme2.keyDimBackground, sheet.resourcesProvider),
                        0x33000000
                    )
                ) > 0.721f
                onType = coversStatusBar
                AndroidUtilities.setLightStatusBar(sheet.window, if (!coversStatusBar) dimIsLight else sheetIsLight)
            }
            return
        }
        super.onDraw(canvas)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        // Mode 1 is reported as one checkable radio button. Its description uses the same string
        // as the drawn label.
        if (mode == 1) {
            super.onInitializeAccessibilityNodeInfo(info)
            info.className = RadioButton::class.java.name
            info.isChecked = (clip as RadioCell).checked
            info.isCheckable = true
            info.contentDescription =
                LocaleController.getString(
                    if (expanded) R.string.ChatListExpanded else R.string.ChatListDefault,
                    null
                )
        } else if (mode == 3) {
            super.onInitializeAccessibilityNodeInfo(info)
            // Mode 3 is announced as a single button. Its two label views are marked not important
            // for accessibility, so they add no nodes of their own.
            info.className = "android.widget.Button"
            info.isClickable = true
        } else super.onInitializeAccessibilityNodeInfo(info)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (mode == 2) {
            val alt = onto as BottomSheet
            var intercept = false
            // Mode 2 dismisses the sheet on a down touch above its top edge. For example, with
            // scrollOffsetY 600, a tap at y 300 dismisses it. An offset of 0 turns this off.
            if (ev.action == MotionEvent.ACTION_DOWN && alt.scrollOffsetY != 0 && ev.y < alt.scrollOffsetY) {
                alt.dismiss()
                intercept = true
            }
            return intercept || super.onInterceptTouchEvent(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun requestLayout() {
        if (mode == 2) {
            // This pairs with the ignoreLayout toggles in onMeasure: requests made while the flag
            // is set are dropped, not deferred.
            if (!(onto as BottomSheet).ignoreLayout) super.requestLayout()
        } else super.requestLayout()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (mode == 2) {
            val sheet = onto as BottomSheet
            // While the sheet is touch-locked, touches are reported as unconsumed instead of going
            // to the FrameLayout.
            return if (!sheet.touchLocked) super.onTouchEvent(ev) else false
        } else return super.onTouchEvent(ev)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (mode == 5) {
            super.onSizeChanged(w, h, oldw, oldh)
            val owner = onto as AnimatedBackground
            // On every size change, layoutWidth is reset to −1 and update is called with the
            // owner's current progress and state.
            owner.layoutWidth = -1
            owner.update(owner.progress, owner.state)
        } else super.onSizeChanged(w, h, oldw, oldh)
    }

    // mode 2: bottom-sheet container.
    constructor(sheet: BottomSheet, activity: Activity) : super(activity) {
        mode = 2
        onto = sheet
        // A scratch rectangle, reused by onDraw so no new RectF is allocated per frame.
        clip = RectF()
    }

    // mode 5: wave-gradient shape under transformed children.
    constructor(background: AnimatedBackground, ctx: Context) : super(ctx) {
        mode = 5
        onto = background
        clip = Matrix()
        onType = FloatArray(8)
        // Both clipping flags are off, so children moved by the matrix, and the shape, may draw
        // outside the view's bounds and padding.
        setClipChildren(false)
        setClipToPadding(false)
    }

    // mode 3: button row with a cross-fading label.
    constructor(cell: ListSettingsCell, ctx: Context, collapsed: Boolean) : super(ctx) {
        mode = 3
        onto = cell
        onType = arrayOfNulls<TextView>(2)
        // expanded is the inverse of collapsed. It sets the 80dp or 50dp height, the accent
        // background, the bold button-text colour, and a zero top margin when collapsed.
        expanded = !collapsed
        background = null
        val backgroundView = View(ctx)
        clip = backgroundView
        if (!collapsed) {
            backgroundView.background = ThemeDrawables.createRoundRectDrawable(Theme2.keyAccent, 4f)
        }
        addView(backgroundView, LayoutParamsFactory.createFrameWithMargins(-1, -1f, Gravity.NO_GRAVITY, 16f, if (collapsed) 0f else 16f, 16f, 16f))
        @Suppress("UNCHECKED_CAST")
        val arr = onType as Array<TextView>
        for (i in 0..1) {
            arr[i] = TextView(ctx)
            arr[i].isFocusable = false
            arr[i].setLines(1)
            arr[i].isSingleLine = true
            arr[i].gravity = Gravity.CENTER_HORIZONTAL
            arr[i].ellipsize = TextUtils.TruncateAt.END
            arr[i].gravity = Gravity.CENTER
            if (expanded) {
                ThemeDescriptors.setTextColorKey(arr[i], Theme2.keyButtonText, null)
                arr[i].typeface = AndroidUtilities.boldTypeface()
            } else {
                ThemeDescriptors.setTextColorKey(arr[i], Theme2.keyAccent, null)
            }
            arr[i].importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            arr[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            arr[i].setPadding(0, 0, 0, if (expanded) 0 else AndroidUtilities.dp(13f))
            addView(arr[i], LayoutParamsFactory.createFrameWithMargins(-2, -2f, Gravity.CENTER, 24f, 0f, 24f, 0f))
            // The second view starts transparent, so setLabel can fade it in over the first.
            if (i == 1) arr[i].setAlpha(0f)
        }
    }

}
