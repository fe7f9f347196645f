/*
 * Builds a LinearLayout whose measuring, layout and pressed-state handling all depend on an
 * integer mode fixed at construction. The context-only constructor uses mode 4 and fills a
 * vertical, 16dp-padded column with a themed title and two localized description paragraphs. The
 * fragment constructor uses mode 1, which sizes the card's height from the available width.
 * onMeasure branches on the mode to change the specs passed to LinearLayout, set padding or set
 * pivots. Modes with no branch get plain LinearLayout behavior, and dispatchSetPressed and
 * onLayout special-case one mode each.
 */
package app.premium

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import layout.LayoutParamsFactory
import app.roulette.VideoRouletteFragment
import com.chatgram.messenger.R
import com.google.android.recaptcha.internal.a_2
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.LocaleController
import org.telegram.ui.ActionBar.Theme2
import org.telegram.ui.ActionBar.ThemeDescriptors
import kotlin.math.max
import kotlin.math.min

class CardRowLayout : LinearLayout {
    /** Told when the card's animation has finished. */
    lateinit var callback: Callback

    /**
     * As a fun interface with a single method, a lambda can be assigned to callback; callback is
     * lateinit, so reading it before assignment throws.
     */
    fun interface Callback {
        fun onFinished()
    }

    /**
     * Mode 4 has no branch in onMeasure, dispatchSetPressed or onLayout, so this layout measures
     * and lays out as a plain LinearLayout.
     */
    constructor(context: Context?) : this(context, 4) {
        orientation = VERTICAL
        setPadding(
            AndroidUtilities.dp(
                16.0f
            ),
            AndroidUtilities.dp(
                16.0f
            ), AndroidUtilities.dp(
                16.0f
            ), AndroidUtilities.dp(16.0f)
        )

        val titleTextView: TextView = a_2.j(context,
            1,
            14.0f
        )
        // All three text views get their color by binding Theme2.textColorKey through
        // ThemeDescriptors, not from a fixed color.
        ThemeDescriptors.applyTheme(titleTextView, Theme2.textColorKey, null)
        titleTextView.setTypeface(AndroidUtilities.mediumTypeface())

        titleTextView.setText(
            LocaleController.getString(
                R.string.AboutPremiumTitle,
                null
            )
        )
        // The title is added with default layout params, while both descriptions get params from
        // LayoutParamsFactory.
        addView(titleTextView)

        val descriptionTextView1 = TextView(context)
        // The size follows screen density rather than the user's font scale.
        descriptionTextView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
        ThemeDescriptors.applyTheme(descriptionTextView1, Theme2.textColorKey, null)

        // The localized string passes through AndroidUtilities.replaceTags before it is set as the
        // text.
        descriptionTextView1.setText(
            AndroidUtilities.replaceTags(
                LocaleController.getString(
                    R.string.AboutPremiumDescription,
                    null
                )
            )
        )
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so each description spans the
        // full width and wraps its height.
        addView(
            descriptionTextView1,
            LayoutParamsFactory.createLayoutParams(
                -1,
                -2,
                0.0f,
                0,
                0,
                0,
                0,
                0
            )
        )

        val descriptionTextView2 = TextView(context)
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, the same unit used for the first description.
        descriptionTextView2.setTextSize(1, 14.0f)
        ThemeDescriptors.applyTheme(descriptionTextView2, Theme2.textColorKey, null)

        descriptionTextView2.setText(
            AndroidUtilities.replaceTags(
                LocaleController.getString(
                    R.string.AboutPremiumDescription2,
                    null
                )
            )
        )
        // These params differ from the first description's only in the sixth argument, 24 instead
        // of 0.
        addView(
            descriptionTextView2,
            LayoutParamsFactory.createLayoutParams(
                -1,
                -2,
                0.0f,
                0,
                0,
                24,
                0,
                0
            )
        )
    }

    /**
     * Selects mode 1, the branch in onMeasure that derives the card height from the width.
     */
    constructor(context: Context?, fragment: VideoRouletteFragment?) : this(context, 1)

    private fun onStateChanged(changed: Boolean) {
    }

    /**
     * Fixed at construction and read on every measure, layout and pressed dispatch; values with no
     * matching branch fall back to default LinearLayout behavior.
     */
    val mode: Int

    /**
     * Sets neither orientation nor padding, so layouts built through this constructor keep
     * LinearLayout's defaults unless the caller changes them.
     */
    constructor(context: Context?, mode: Int) : super(context) {
        this.mode = mode
    }

    /**
     * Each branch makes its own call to super.onMeasure and then returns, so the final call runs
     * only for modes that are not listed.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (mode) {
            // Modes 7, 6, 15 and 16 make the width exact at the parent's size, so an AT_MOST 1080
            // spec becomes EXACTLY 1080 and children see a fixed width.
            7 -> {
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(widthMeasureSpec),
                        MeasureSpec.EXACTLY
                    ),
                    heightMeasureSpec
                )
                return
            }
            6 -> {
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(widthMeasureSpec),
                        MeasureSpec.EXACTLY
                    ), heightMeasureSpec
                )
                return
            }
            1 -> {

                // Worked example: width 1000, no padding, dp(6)=18 at density 3 gives 982
                // available, a column of 491 and option2 of 736 (491*3/2 with integer division).
                val availableWidth: Int = MeasureSpec.getSize(widthMeasureSpec) -
                        (paddingLeft + paddingRight) - AndroidUtilities.dp(6)

                // Column width (half of available width)
                val columnWidth: Int = availableWidth / 2

                val option2:Int = columnWidth * 3 / 2 // portrait height, 1.5 times the column width

                var cardSize: Int

                // Height constraint (if available)
                val availableHeight: Int = MeasureSpec.getSize(heightMeasureSpec)
                // With an AT_MOST or EXACTLY height of 2000, maxCardHeight is 1000 minus vertical
                // padding, so the card becomes min(736, 1000) = 736. Padding is taken off here and
                // added back below, so the total stays within half the available height.
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED
                    && availableHeight > 0
                ) {
                    val maxCardHeight: Int =
                        availableHeight / 2 - paddingTop - paddingBottom
                    cardSize = min(option2, maxCardHeight)
                } else {
                    // No height limit, use the full portrait height
                    cardSize = option2
                }

                // The 120dp floor is applied after the height cap and overrides it: with a height
                // of 600 at density 3, the cap is 300 but the card becomes 360, which exceeds half
                // the height.
                cardSize = max(cardSize, AndroidUtilities.dp(120))

                val totalHeight: Int =
                    cardSize + paddingTop + paddingBottom

                // The width spec passes through unchanged, and the height is forced exact, so
                // children are measured against the computed card height.
                super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY)
                )
                return
            }
            // Caps the width at 220dp but keeps the parent's mode: at density 3, an EXACTLY 1080
            // spec becomes EXACTLY 660 and an AT_MOST 500 spec stays AT_MOST 500.
            11 -> {
                val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
                val maxWidth: Int = AndroidUtilities.dp(220.0f)
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        min(maxWidth, widthSize),
                        MeasureSpec.getMode(widthMeasureSpec)
                    ), heightMeasureSpec
                )
                return
            }
            // Pivots are set after measuring so that mode 14 can use the new measured width: mode
            // 13 anchors scale and rotation at the top-left corner, mode 14 at the top-right.
            13 -> {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                setPivotY(0.0f)
                setPivotX(0.0f)
                return
            }
            14 -> {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                setPivotY(0.0f)
                setPivotX(getMeasuredWidth().toFloat())
                return
            }
            15 -> {
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(widthMeasureSpec),
                        MeasureSpec.EXACTLY
                    ), heightMeasureSpec
                )
                return
            }
            16 -> {
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(widthMeasureSpec),
                        MeasureSpec.EXACTLY
                    ), heightMeasureSpec
                )
                return
            }
            // Equalizes child heights. After a normal measure, the tallest child's height is
            // found, and only weighted children of a different height are re-measured to it. With
            // children of 40 and 60, a weighted 40 becomes 60; an unweighted 40 stays 40.
            0 -> {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                val childCount: Int = getChildCount()
                var maxHeight = 0
                for (i in 0 until childCount) {
                    maxHeight = max(
                        maxHeight,
                        getChildAt(i).getMeasuredHeight()
                    )
                }
                val childCount2: Int = getChildCount()
                for (i2 in 0 until childCount2) {
                    val child: View = getChildAt(i2)
                    if (child.getMeasuredHeight() != maxHeight) {
                        // LayoutParams here resolves to LinearLayout.LayoutParams, whose weight
                        // field is read to decide whether the child is re-measured.
                        if ((child.getLayoutParams() as LayoutParams)
                                .weight > 0.0f
                        ) {
                            child.measure(
                                MeasureSpec.makeMeasureSpec(
                                    child.getMeasuredWidth(), MeasureSpec.EXACTLY
                                ), MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
                            )
                        }
                    }
                }
                // Replaces the height computed by super with padding plus the tallest child; with
                // no children, maxHeight stays 0 and only the padding remains.
                setMeasuredDimension(getMeasuredWidth(), getPaddingTop() + maxHeight + getPaddingBottom())
                return
            }
            // Both dimensions become exact, capped at 600dp wide and 800dp tall; at density 3, a
            // 2400x3000 parent gives 1800x2400.
            2 -> {
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(
                        min(
                            MeasureSpec.getSize(widthMeasureSpec),
                            AndroidUtilities.dp(600.0f)
                        ), MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(
                        min(
                            MeasureSpec.getSize(heightMeasureSpec),
                            AndroidUtilities.dp(800.0f)
                        ), MeasureSpec.EXACTLY
                    )
                )
                return
            }
            // Centers a 560dp-wide content column with horizontal padding. At density 3, a 2400px
            // width gives (2400-1680)/2 + 36 = 396 on each side, and a 1080px width just gets the
            // 36px side padding.
            3 -> {
                val screenWidth: Int = MeasureSpec.getSize(widthMeasureSpec)
                // Calculate if centering would be needed
                val columnWidth = AndroidUtilities.dp(560)
                val sidePadding = AndroidUtilities.dp(12)
                val leftPadding: Int
                if (screenWidth > columnWidth) {
                    val totalPadding = screenWidth - columnWidth
                    val centeredHorizontalPadding = totalPadding / 2
                    val centeredPadding = sidePadding + centeredHorizontalPadding
                    leftPadding = centeredPadding
                } else {
                    leftPadding = sidePadding
                }
                val currPadLeft = getPaddingLeft()
                val currPadRight = getPaddingRight()
                // setPadding is skipped when both sides already match, so the padding is not set
                // again on every measure pass. Only left and right are compared, so top and bottom
                // are set only when the sides change.
                if (currPadLeft != leftPadding || currPadRight != leftPadding) {
                    val topPadding = AndroidUtilities.dp(12)
                    val bottomPadding = AndroidUtilities.dp(16)
                    setPadding(leftPadding, topPadding, leftPadding, bottomPadding)
                }
                // The padding is updated before super.onMeasure, so children are measured inside
                // the new padding during the same pass.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)

                return
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * In mode 12, the pressed state is not passed down to the children; all other modes dispatch
     * it normally.
     */
    override fun dispatchSetPressed(pressed: Boolean) {
        when (mode) {
            12 -> {
                return
            }
        }
        super.dispatchSetPressed(pressed)
    }

    /**
     * In mode 8, after a normal layout, pivotX moves to the current right edge, while pivotY is
     * left unchanged.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        when (mode) {
            8 -> {
                super.onLayout(changed, left, top, right, bottom)
                setPivotX(getWidth().toFloat())
                return
            }
        }
        super.onLayout(changed, left, top, right, bottom)
    }
}
