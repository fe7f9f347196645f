/*
 * Builds a scrollable about screen for a BaseFragment out of rounded cards stacked in one vertical
 * column. createView styles the action bar and fills the root with a header card: a logo, a title,
 * a subtitle and two side-by-side info tiles. Cards of tappable action rows and a closing text
 * card follow it. The companion helpers each return a themed view or LayoutParams object that
 * createView combines, and they hold no fields between calls. Tapping a row runs the Action passed
 * in for it.
 */
package ui.about

import action.Action
import app.premium.DialogClickListener
import app.premium.CardRowLayout
import app.ui.RoundedOutlineProvider
import app.ui.click.InvokeClickListener
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.chatgram.messenger.R
import com.google.android.recaptcha.internal.a_2
import fragment.FragmentAction
import layout.LayoutParamsFactory
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.LocaleController
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.Theme

class AboutFragment(arguments: Bundle) : BaseFragment(arguments) {

    companion object {

        /**
         * Uses an 18dp corner radius converted to pixels. clipToOutline confines child drawing,
         * such as the row ripples, to the outline supplied by the provider set below.
         */
        fun createCard(context: Context): LinearLayout {
            return a_2.h(context, LinearLayout.VERTICAL).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = AndroidUtilities.dp(18f).toFloat()
                    setColor(Theme.x0(null, Theme.d6, false))
                }
                outlineProvider = RoundedOutlineProvider(4)
                    clipToOutline = true
            }
        }

        /**
         * Zero width with weight 1 makes two tiles in one row split its width equally. The start
         * tile gets a 5dp end margin and the other tile a 5dp start margin, leaving a 10dp gap
         * between them. Start and end margins follow layout direction, so the gap stays in the
         * middle for right-to-left layouts.
         */
        fun createMarginParams(isStart: Boolean) =
            LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                if (isStart) marginEnd = AndroidUtilities.dp(5f)
                else marginStart = AndroidUtilities.dp(5f)
            }

        /**
         * Builds one tappable row made of a tinted icon tile, a title with an optional subtitle,
         * and a trailing arrow, in that order from the start edge.
         */
        fun createActionRow(
            context: Context,
            iconId: Int,
            bgColor: Int,
            title: String,
            subtitle: String?,
            onClick: Action
        ) = a_2.i(context, LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL).apply {

            // The horizontal padding is uneven: 16dp sits before the icon and 14dp after the
            // arrow.
            setPadding(
                AndroidUtilities.dp(16f),
                AndroidUtilities.dp(12f),
                AndroidUtilities.dp(14f),
                AndroidUtilities.dp(12f)
            )

            // Ripple background
            val ripple = TypedValue()
            // Resolves the theme's selectableItemBackground with references followed, so
            // resourceId names a drawable resource that setBackgroundResource can use directly.
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                ripple,
                true
            )
            setBackgroundResource(ripple.resourceId)

            isClickable = true
            // The row as a whole receives taps, and onClick reaches it only through the
            // InvokeClickListener wrapper.
            setOnClickListener(InvokeClickListener(onClick, 7))

            /* ===== Icon Container ===== */
            addView(
                ImageView(context).apply {
                    setImageResource(iconId)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    // SRC_IN paints every opaque pixel of the icon white, so only its shape shows
                    // over the bgColor tile drawn by the background.
                    setColorFilter(
                        PorterDuffColorFilter(
                            Color.WHITE,
                            PorterDuff.Mode.SRC_IN
                        )
                    )

                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = AndroidUtilities.dp(9f).toFloat()
                        setColor(bgColor)
                    }

                    // A 32dp box minus 5dp of padding on each side leaves 22dp for the glyph,
                    // which CENTER_INSIDE shrinks to fit if needed without cropping.
                    val pad = AndroidUtilities.dp(5f)
                    setPadding(pad, pad, pad, pad)
                },
                LinearLayout.LayoutParams(
                    AndroidUtilities.dp(32f),
                    AndroidUtilities.dp(32f)
                ).apply {
                    marginEnd = AndroidUtilities.dp(14f)
                }
            )

            /* ===== Text Block ===== */
            addView(
                a_2.h(context, LinearLayout.VERTICAL).apply {

                    addView(
                        TextView(context).apply {
                            text = title
                            setTextColor(Theme.x0(null, Theme.G6, false))
                            textSize = 16f
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                        }
                    )

                    // A null or empty subtitle skips the second TextView, leaving the row with
                    // just the single title line.
                    if (!subtitle.isNullOrEmpty()) {
                        addView(
                            TextView(context).apply {
                                text = subtitle
                                setTextColor(Theme.x0(null, Theme.y6, false))
                                textSize = 13f
                                maxLines = 2
                                ellipsize = TextUtils.TruncateAt.END
                                setPadding(0, AndroidUtilities.dp(1f), 0, 0)
                            }
                        )
                    }
                },
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                ).apply {
                    // Zero width with weight 1 lets the text block take all the width left after
                    // the 32dp icon and the 18dp arrow, which keeps the arrow pinned at the end.
                    // The 8dp end margin separates the text from the arrow.
                    marginEnd = AndroidUtilities.dp(8f)
                }
            )

            /* ===== Arrow ===== */
            addView(
                a_2.g(context, R.drawable.msg_arrowright).apply {
                    setColorFilter(
                        PorterDuffColorFilter(
                            Theme.x0(null, Theme.y6, false),
                            PorterDuff.Mode.SRC_IN
                        )
                    )
                    alpha = 0.6f
                    // Mirrors the arrow horizontally when LocaleController.isRTL is set, so it
                    // points the other way for right-to-left locales.
                    if (LocaleController.isRTL) scaleX = -1f
                },
                LinearLayout.LayoutParams(
                    AndroidUtilities.dp(18f),
                    AndroidUtilities.dp(18f)
                )
            )
        }

        /**
         * Returns a new object on each call, so every card owns its own params. The 12dp top
         * margin spaces each card below the previous one.
         */
        fun createFullWidthParams() =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = AndroidUtilities.dp(12f)
            }


        /**
         * Builds a compact centered tile with a 12sp caption over a 15sp value; both lines are
         * single-line and ellipsized at the end when too long.
         */
        fun createInfoRow(
            context: Context,
            title: String,
            value: String,
        ) = a_2.i(
                context,
                LinearLayout.VERTICAL,
                Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            ).apply {

            setPadding(
                AndroidUtilities.dp(14f),
                AndroidUtilities.dp(10f),
                AndroidUtilities.dp(14f),
                AndroidUtilities.dp(10f)
            )

            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = AndroidUtilities.dp(14f).toFloat()
                setColor(Theme.x0(null, Theme.a7, false))
            }

            addView(
                TextView(context).apply {
                    text = title
                    setTextColor(Theme.x0(null, Theme.y6, false))
                    textSize = 12f
                    gravity = Gravity.CENTER
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
            )

            addView(
                TextView(context).apply {
                    text = value
                    setTextColor(Theme.x0(null, Theme.n6, false))
                    typeface = AndroidUtilities.o()
                    textSize = 15f
                    gravity = Gravity.CENTER
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setPadding(0, AndroidUtilities.dp(2f), 0, 0)
                }
            )
        }

        /**
         * Its 16dp left padding lines the header up with the 16dp left padding of the action rows
         * beneath it.
         */
        fun createSectionHeader(context: Context, text: String) =
            TextView(context).apply {
                // Inside apply, the parameter named text shadows the TextView property, so the
                // setter is called explicitly to assign it.
                setText(text)
                setTextColor(Theme.x0(null, Theme.L6, false))
                typeface = AndroidUtilities.o()
                textSize = 15f
                setPadding(
                    AndroidUtilities.dp(16f),
                    AndroidUtilities.dp(14f),
                    AndroidUtilities.dp(16f),
                    AndroidUtilities.dp(8f)
                )
            }
        }

    override fun hasForceLightStatusBar() = false

    override fun createView(context: Context): View {

        actionBar.setBackButtonImage(R.drawable.ic_ab_back)
        actionBar.setAllowOverlayTitle(true)
        actionBar.setTitle(LanguageCode.getMyTitles(355))
        actionBar.setCastShadows(false)
        // Uses the same Theme.a7 color as the ScrollView background below. With shadows turned off
        // just above, no line separates the bar from the page.
        actionBar.setBackgroundColor(Theme.x0(null, Theme.a7, false))
        actionBar.C(Theme.x0(null, Theme.G6, false), false)
        actionBar.B(Theme.x0(null, Theme.u8, false), false)
        actionBar.setTitleColor(Theme.x0(null, Theme.G6, false))

        actionBar.setActionBarMenuOnItemClick(DialogClickListener(this, 4))

        val scrollView = ScrollView(context).apply {
            // Fill-viewport stretches the root column to the visible height whenever the cards are
            // shorter than the screen.
            isFillViewport = true
            setBackgroundColor(Theme.x0(null, Theme.a7, false))
        }

        // The root has 12dp padding on three sides and 16dp at the bottom, which keeps the last
        // card off the screen edge when scrolled to the end.
        val root = CardRowLayout(context, 3).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(
                AndroidUtilities.dp(12f),
                AndroidUtilities.dp(12f),
                AndroidUtilities.dp(12f),
                AndroidUtilities.dp(16f)
            )
        }

        /* ================= TOP CARD ================= */

        root.addView(
            createCard(context).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(
                    AndroidUtilities.dp(16f),
                    AndroidUtilities.dp(22f),
                    AndroidUtilities.dp(16f),
                    AndroidUtilities.dp(20f)
                )

                // Places the logo in a 96dp square; FIT_CENTER scales the image to fit the box
                // while keeping its aspect ratio.
                addView(
                    a_2.g(context, R.drawable.logo_fenix).apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    },
                    LinearLayout.LayoutParams(
                        AndroidUtilities.dp(96f),
                        AndroidUtilities.dp(96f)
                    )
                )

                // This view is not passed to addView here; it goes to the call below together with
                // its 12dp-top-margin params.
                val titleView = TextView(context).apply {
                    text = "ExampleApp"
                    setTextColor(
                        Theme.x0(null, Theme.G6, false)
                    )
                    typeface =
                        AndroidUtilities.o()
                    textSize = 22f
                    gravity = Gravity.CENTER
                }

                // Places the title and returns the view used for the subtitle
                val subtitleView = a_2.k(
                    this,
                    titleView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = AndroidUtilities.dp(12f) },
                    context
                )

                // The subtitle sits 2dp below the title and is cut to one line with an ellipsis.
                addView(
                    subtitleView.apply {
                        text = LanguageCode.getMyTitles(366)
                        setTextColor(Theme.x0(null, Theme.y6, false))
                        textSize = 14f
                        gravity = Gravity.CENTER
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = AndroidUtilities.dp(2f) }
                )

                // This row holds the two info tiles, which divide its width equally through
                // createMarginParams.
                val infoRow = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                }

                // Version
                val version = try {
                    // Any exception from the lookup, or a null versionName, leaves version empty
                    // instead of ending view creation.
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                } catch (_: Exception) { "" }

                // A non-empty version is shown with a v prefix; an empty one stays empty, so the
                // tile never shows a lone v.
                infoRow.addView(
                    createInfoRow(
                        context,
                        "ExampleApp",
                        if (version.isNotEmpty()) "v$version" else version
                    ),
                    createMarginParams(isStart = true)
                )

                // Telegram
                infoRow.addView(
                    createInfoRow(
                        context,
                        "Telegram",
                        "12.10.1"
                    ),
                    createMarginParams(isStart = false)
                )

                // Leaves an 18dp gap between the subtitle and the info tiles.
                addView(
                    infoRow,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = AndroidUtilities.dp(18f)
                    }
                )
            }
        )

        /* ================= ACTIONS CARD ================= */

        root.addView(
            createCard(context).apply {
                addView(
                    createSectionHeader(
                        context,
                        LanguageCode.getMyTitles(608)
                    )
                )

                // Icon tile colors are packed ARGB ints, written as negative literals because
                // their alpha byte has its high bit set.
                addView(
                    createActionRow(
                        context,
                        R.drawable.msg_premium_liststar,
                        -0x4800,
                        LanguageCode.getMyTitles(359),
                        LanguageCode.getMyTitles(604),
                        AboutAction(context, 0)
                    )
                )

                // This row's Action is a FragmentAction bound to the fragment itself, while the
                // other rows get an AboutAction built from the context.
                addView(
                    createActionRow(
                        context,R.drawable.msg_share,
                        -0xd34174,
                        LanguageCode.getMyTitles(605),
                        LanguageCode.getMyTitles(607),
                        FragmentAction(this@AboutFragment, 3)
                    )
                )
            },
            createFullWidthParams()
        )


        /* ================= CHANNEL CARD ================= */

        root.addView(
            createCard(context).apply {
                addView(createSectionHeader(context, LanguageCode.getMyTitles(404)))

                // The subtitle is a literal handle rather than a localized string, so it reads the
                // same in every locale; the contact row below does the same.
                addView(
                    createActionRow(
                        context,
                        R.drawable.msg_channel,
                        -0xf57b01,
                        LanguageCode.getMyTitles(405),
                        "@example_channel",
                        AboutAction(context, 2)
                    )
                )
            },
            createFullWidthParams()
        )

        /* ================= CONTACT CARD ================= */

        root.addView(
            createCard(context).apply {
                addView(createSectionHeader(context, LanguageCode.getMyTitles(356)))

                addView(
                    createActionRow(
                        context,
                        R.drawable.msg_contacts,
                        -0xd34174,
                        LanguageCode.getMyTitles(357),
                        "@example_dev",
                        AboutAction(context, 1)
                    )
                )
            },
            createFullWidthParams()
        )

        /* ================= INFO CARD ================= */

        root.addView(
            createCard(context).apply {
                addView(
                    createSectionHeader(
                        context,
                        LanguageCode.getMyTitles(361)
                    )
                )

                addView(
                    LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        setPadding(
                            AndroidUtilities.dp(16f),
                            AndroidUtilities.dp(4f),
                            AndroidUtilities.dp(16f),
                            AndroidUtilities.dp(12f)
                        )

                        addView(
                            TextView(context).apply {
                                // Joins two localized strings with a newline, so they render as
                                // two lines in one 13sp TextView.
                                text = "${LanguageCode.getMyTitles(367)}\n${LanguageCode.getMyTitles(368)}"
                                setTextColor(
                                    Theme.x0(null, Theme.y6, false)
                                )
                                textSize = 13f
                            }
                        )

                        addView(
                            TextView(context).apply {
                                text = LanguageCode.getMyTitles(364)
                                setTextColor(
                                    Theme.x0(null, Theme.y6, false)
                                )
                                textSize = 14f
                                // Adds 2dp of extra spacing to every line while keeping the
                                // multiplier at 1f. The 10dp top padding separates this text from
                                // the block above.
                                setLineSpacing(
                                    AndroidUtilities.dp(2f).toFloat(),
                                    1f
                                )
                                setPadding(0, AndroidUtilities.dp(10f), 0, 0)
                            }
                        )
                    }
                )
            },
            createFullWidthParams()
        )

        // The root's height is WRAP_CONTENT, so the ScrollView can scroll once the cards exceed
        // the screen; fill-viewport stretches the root only when they don't.
        scrollView.addView(root, LayoutParamsFactory.create(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        ))

        // fragmentView is the BaseFragment field that holds the created view, so it is set here as
        // well as returned.
        fragmentView = scrollView
        return scrollView
    }
}
