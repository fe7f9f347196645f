/*
 * Builds views for premium screens: text, buttons, stat cards, layout params, a sheet wrapper and
 * an animated header. createHeaderView ties several pieces together. It picks a particle layer
 * (j7_2 or createSparkleView) to fill a FrameLayout, then centres a createStarsBackground view
 * above it, links the two and unpauses the stars. createStatCard sizes its value text through
 * createDefaultParams, which delegates to createParams. showLayoutSheet puts a finished
 * LinearLayout into a sheet the fragment shows. Text colors come from Theme lookups, except the
 * fixed ones on highlighted stat cards.
 */
package app.premium

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import app.ui.click.InvokeClickListener
import g8.q7_2
import app.ui3.f2_2
import kj.r_2
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.ActionBar.y2_2
import app.tasks.j7_2

import java.util.Locale

object PremiumViewFactory {
    @JvmStatic fun createCenteredText(
        activity: Activity, text: String?,
    ) = TextView(activity).apply {
            this.text = text
            setTextColor(Theme.x0(null, Theme.r5, false))
            setTextSize(15f)
            // Centred on both axes.
            gravity = Gravity.CENTER
            setLineSpacing(AndroidUtilities.L(2f).toFloat(), 1f)
        }

    @JvmStatic fun createColumnLayout(activity: Activity): LinearLayout {
        return LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // Children centre across the column but stack from the top.
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(AndroidUtilities.L(22f), AndroidUtilities.L(20f), AndroidUtilities.L(22f), AndroidUtilities.L(14f))
        }
    }

    @JvmStatic fun createParams(
        topDp: Int,
        width: Int,
        height: Int,
    ): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width, height).apply {
            // Only the top margin is set, after topDp passes through AndroidUtilities.L.
            topMargin = AndroidUtilities.L(topDp.toFloat())
        }
    }

    @JvmStatic fun createDefaultParams(
        topDp: Int,
        layoutFlags: Int,
    ): LinearLayout.LayoutParams {
        // Bit 2 of layoutFlags makes the width wrap; otherwise it fills. Height always wraps.
        // createStatCard passes 6, which has bit 2 set.
        val width = if ((layoutFlags and 2) != 0) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        return createParams(topDp, width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @JvmStatic fun createSparkleView(
        context: Context,
        particleCount: Int,
    ): StarParticlesView {
        val colors = intArrayOf(-13664001, -6599169)
        val view = StarParticlesView(context)
        // One paint per particle, tinted along the gradient between the two colors
        val paints = Array(20) { index ->
                    val position = index / 19.0f * (colors.size - 1)
                    var start = position.toInt()
                    val maxStart = Math.max(0, colors.size - 2)
                    // The clamp keeps start + 1 a valid index when position lands on the last
                    // color.
                    if (start > maxStart) {
                        start = maxStart
                    }
                    // With fewer than two colors, every paint takes the first color.
                    val color = if (colors.size < 2) {
                            colors[0]
                        } else {
                            o0.a_2.f(
                                position - start,
                                colors[start],
                                colors[start + 1],
                            )
                        }
                    // SRC_IN recolors whatever the paint draws to this color while keeping the
                    // drawn shape's alpha.
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        colorFilter =
                            PorterDuffColorFilter(
                                color,
                                PorterDuff.Mode.SRC_IN,
                            )
                    }
                }
        val drawable = f2_2(particleCount).apply {
                    O = 105
                    M = false
                    G = false
                    K = true
                    H = true
                    J = false
                    m = true
                    h = true
                    l = CallConfig(paints, 0)
                    r = 17
                    s = 18
                    t = 19
                    Q = Theme.G6
                    // c() runs only after every field, including the particle paints, has been
                    // assigned.
                    c()
                }
        view.drawable = drawable
        // setupDrawable is called after assignment, so it works on the configured drawable.
        view.setupDrawable()
        return view
    }

    @JvmStatic fun showLayoutSheet(
        fragment: BaseFragment,
        view: LinearLayout?,
    ): y2_2? {
        // Returns null and shows nothing when the fragment has no activity.
        val activity = fragment.parentActivity ?: return null
        val actionBarLayout =
            w.c_2.m(
                1,
                activity,
                fragment.resourceProvider,
                false,
            )
        // The content is attached and L() is called before the sheet is shown, and the same sheet
        // is returned to the caller.
        actionBarLayout.Q = view
        actionBarLayout.L()
        fragment.showDialog(actionBarLayout)
        return actionBarLayout
    }

    @JvmStatic fun createStatCard(
        activity: Activity,
        style: PerkItem,
        title: String?,
        value: String?,
        highlighted: Boolean,
    ): LinearLayout {
        return LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = 17
            setPadding(AndroidUtilities.L(10f), AndroidUtilities.L(12f), AndroidUtilities.L(10f), AndroidUtilities.L(12f))
            // Highlighted cards get a top-left to bottom-right gradient from style.colors. Other
            // cards get a flat Theme.j5 fill passed through o0.a_2.o with 14. Both use the same
            // corner radius.
            background =
                if (highlighted) {
                    GradientDrawable(GradientDrawable.Orientation.TL_BR, style.colors)
                        .apply { cornerRadius = AndroidUtilities.L(16f).toFloat() }
                } else {
                    GradientDrawable()
                        .apply {
                            cornerRadius = AndroidUtilities.L(16f).toFloat()
                            setColor(
                                o0.a_2.o(
                                    Theme.x0(null, Theme.j5, false),
                                    14,
                                ),
                            )
                        }
                }
            // The title gets default LinearLayout params. The value below it gets
            // createDefaultParams(3, 6): wrapped width and height, with an L(3) top margin.
            addView(
                TextView(activity).apply {
                    text = title
                    setTextColor(
                        if (highlighted) {
                            -637534209
                        } else {
                            Theme.x0(null, Theme.r5, false)
                        },
                    )
                    setTextSize(12.5f)
                    typeface = AndroidUtilities.o()
                },
            )
            addView(
                TextView(activity).apply {
                        text = value
                        setTextColor(
                            if (highlighted) {
                                -1
                            } else {
                                Theme.x0(null, Theme.j5, false)
                            },
                        )
                        setTextSize(15.5f)
                        typeface = AndroidUtilities.o()
                        gravity = 17
                    },
                createDefaultParams(3, 6),
            )
        }
    }

    @JvmStatic fun createStarsBackground(
        context: Context,
        compact: Boolean,
        themed: Boolean,
    ): r_2 {
        val view = r_2(
            context,
            if (compact) {
                1
            } else {
                0
            },
            if (themed) {
                2
            } else {
                0
            },
        )
        // Themed stars take two Theme keys. Otherwise s, t, u and v are set to 0, 0, 1, 1 and a
        // 64×64 three-stop diagonal gradient bitmap is supplied instead.
        if (themed) {
            view.b.z = Theme.Tk
            view.b.A = Theme.Uk
        } else {
            view.b.apply {
                s = 0f
                t = 0f
                u = 1f
                v = 1f
            }
            view.setBackgroundBitmap(
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply {
                        val canvas = Canvas(this)
                        val paint = Paint()
                        paint.shader =
                            LinearGradient(
                                0f,
                                0f,
                                64f,
                                64f,
                                intArrayOf(
                                    -13664001,
                                    -10789899,
                                    -6599169,
                                ),
                                null,
                                Shader.TileMode.CLAMP,
                            )
                        canvas.drawRect(
                            0f,
                            0f,
                            64f,
                            64f,
                            paint,
                        )
                    },
            )
        }
        // b.b() runs after either branch has configured view.b.
        view.b.b()
        return view
    }

    @JvmStatic fun createHeaderView(
        size: Int,
        activity: Activity,
        anchorView: Boolean,
    ): Pair<ViewGroup, r_2> {
        val container: ViewGroup =
            FrameLayout(activity).apply {
                // Clipping is off so children may draw beyond the frame and its padding.
                clipChildren = false
                clipToPadding = false
            }
        val particles =
            if (anchorView) {
                // anchorView both picks j7_2 here and makes the stars background themed below.
                j7_2(activity, 40, 0, 0)
            } else {
                createSparkleView(activity, 50)
            }
        // The particles are added first, so the stars view added next draws above them.
        container.addView(
            particles,
            q7_2.c(
                -1f,
                -1,
            ),
        )
        val stars = createStarsBackground(activity, true, anchorView)
        stars.setStarParticlesView(particles)
        container.addView(
            stars,
            q7_2.e(
                size,
                size,
                17,
            ),
        )
        // The stars view is unpaused only after it has been linked to the particles and added.
        stars.setPaused(false)
        return Pair(container, stars)
    }

    @JvmStatic fun formatNumber(value: Long): String {
        // US grouping turns 1234567 into "1,234,567". That string is then passed with ',' to
        // mf.r_2.g.
        return mf.r_2.g(
            ',',
            String.format(Locale.US, "%,d", value),
        )
    }

    @JvmStatic fun createButton(
        activity: Activity,
        text: String?,
        callback: () -> Unit,
    ): TextView {
        return TextView(activity).apply {
            this.text = text
            setTextColor(Theme.x0(null, Theme.Ci, false))
            typeface = AndroidUtilities.o()
            setTextSize(15f)
            gravity = 17
            setPadding(AndroidUtilities.L(12f), AndroidUtilities.L(12f), AndroidUtilities.L(12f), AndroidUtilities.L(12f))
            background = Theme.N0(false)
            setOnClickListener(InvokeClickListener(callback, 1))
        }
    }

    @JvmStatic fun createLabel(
        activity: Activity,
        text: String?,
        textSize: Float,
    ): TextView {
        return TextView(activity).apply {
            this.text = text
            setTextColor(Theme.x0(null, Theme.j5, false))
            typeface = AndroidUtilities.o()
            setTextSize(textSize)
            gravity = 17
        }
    }
}
