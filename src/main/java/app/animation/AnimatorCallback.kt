/*
 * Runs a follow-up action on one target object when an Android animation ends, or for one kind
 * when it starts, choosing the action by an integer kind. The target is held as Any and cast to
 * the type its kind expects, so a mismatched pair throws ClassCastException only once the callback
 * fires. Most end branches settle the target in its final state: they pin progress or offsets to
 * end values, hide or detach views, drop stored animator references and redraw. Kinds without a
 * branch fall through to the adapter's empty default methods.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.animation2.AnimatedLayout
import app.animation2.AnimatedOverlay
import app.animation2.DualView
import app.animation2.ProgressIndicator
import app.animation2.PulseView
import app.animation2.RippleView
import app.animation2.SequenceHolder
import app.animation2.SlideView
import app.animation2.TopView
import app.tasks2.TaskRunnable
import app.premium.CardRowLayout
import app.premium.PremiumManager
import app.tasks2.CollapsibleView
import app.tasks2.ProfileCard
import cards.ProfilePanel
import app.text.Banner
import app.text.CollapseView
import app.text.ExpandView
import app.text.FlipView
import app.text.ImageGridView
import app.text.InputPanelHost
import app.text.RemovableView
import app.text.StatusBadge
import app.text.VideoCell
import com.google.android.gms.common.api.internal.j1_2
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.Components.wi0
import org.telegram.ui.Stories.ProfileStoriesView
import org.telegram.ui.on0
import org.telegram.ui.ut
import org.telegram.ui.web.i1_2

/**
 * kind selects both the expected target type and the action; kind 12 acts only on start, and every
 * other handled kind acts only on end.
 */
class AnimatorCallback(val target: Any, val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> (target as TaskRunnable).run()
            1 -> (target as PremiumManager).fadingView.visibility = View.INVISIBLE
            // Hides the view with GONE, detaches its child if one is set, and clears both the
            // child and animator references.
            2 -> {
                (target as AudioFocusListener).apply {
                    visibility = View.GONE
                    childView?.let {
                        removeView(it)
                        childView = null
                    }
                    animator = null
                }
            }
            3 -> (target as CardRowLayout).callback.onFinished()
            4 -> {
                (target as AnimatedOverlay).apply {
                    progress = 1f
                    invalidate()
                }
            }
            5 -> {
                super.onAnimationEnd(animation)
                (target as AnimatedLayout).state.animating = false
            }
            // A new pulse is scheduled only while currentItem is non-null and its id still equals
            // currentId. Otherwise nothing is created. The new animator waits 3000 ms and then
            // runs 550 ms linearly from 0 to 1, so it ends 3550 ms after it starts.
            6 -> {
                (target as PulseView).apply {
                    val config = currentItem
                    if (config != null && currentId == config.id) {
                        pulseAnimator = ValueAnimator.ofFloat(0f, 1f).also { animator ->
                            animator.addUpdateListener(i1_2(this@AnimatorCallback, 18))
                            animator.startDelay = 3000L
                            animator.duration = 550L
                            animator.interpolator = LinearInterpolator()
                            animator.start()
                        }
                    }
                }
            }
            // Resets the animated top to 0 and marks the list's top animation as done. The panel
            // is then moved only if it exists and is VISIBLE.
            7 -> {
                (target as TopView).apply {
                    listView.invalidate()
                    setAnimatedTop(0)
                    listView.topAnimationDone = true
                    topPanel?.takeIf { it.visibility == View.VISIBLE }?.let { view ->
                        view.translationY = topPanelOffset + view.layoutParams.height * (1f - getTopViewEnterProgress())
                    }
                    listView.topAnimator = null
                }
            }
            // Leaves only views[0] showing, at full alpha and its resting position. views[1] uses
            // GONE so it takes no layout space.
            8 -> {
                (target as DualView).apply {
                    views[1].visibility = View.GONE
                    views[0].alpha = 1f
                    views[0].translationY = 0f
                }
            }
            9 -> {
                (target as ProfileStoriesView).apply {
                    val renderer = h
                    J = 1f
                    renderer.U = 1f
                    renderer.invalidate()
                    invalidate()
                }
            }
            10 -> (target as ProgressIndicator).animator = null
            11 -> {
                (target as RippleView).apply {
                    animator = null
                    progress = 1f
                    invalidate()
                }
            }
            // Both the view and contentView get requestLayout, and the view is also invalidated,
            // so drawing and layout are both redone at offset 0.
            13 -> {
                (target as SlideView).apply {
                    animating = false
                    offset = 0f
                    invalidate()
                    requestLayout()
                    contentView.requestLayout()
                }
            }
            14 -> {
                (target as j1_2).apply {
                    (i as FrameLayout).removeView(j as ut)
                }
            }
            15 -> {
                (target as InputPanelHost).apply {
                    // Acts only if the ending animator is still the panel's current
                    // scrollAnimator. When a newer animator has replaced it, this stale end leaves
                    // the newer animator and the scroll position alone.
                    if (panel.scrollAnimator == animation) {
                        panel.scrollAnimator = null
                        panel.editField.editText.scrollY = panel.savedScrollY
                    }
                }
            }
            // progress is pinned to 1 in every case. The player and texture teardown runs only for
            // a cell its container lists in removingCells, and the cell then leaves that list, so
            // the teardown happens once.
            16 -> {
                (target as VideoCell).apply {
                    progress = 1f
                    container.takeIf { it.removingCells.contains(this) }?.let {
                        preview.clear()
                        videoPlayer?.apply {
                            pause()
                            release(null)
                        }
                        videoPlayer = null
                        textureView?.let { AndroidUtilities.D2(it) }
                        textureView = null
                        playerAttached = false
                        it.removingCells.remove(this)
                    }
                    container.invalidate()
                }
            }
            17 -> {
                ((target as on0).c as StatusBadge).apply {
                    iconView.visibility = View.GONE
                    labelView.visibility = View.GONE
                }
            }
            18 -> {
                (target as CollapseView).apply {
                    progress = 1f
                    invalidate()
                }
            }
            19 -> AndroidUtilities.D2(target as wi0)
            20 -> {
                super.onAnimationEnd(animation)
                (target as FlipView).apply {
                    // Swaps the two references. The image that was showing becomes nextImage, is
                    // brought to front and then hidden with GONE, leaving the former nextImage
                    // shown as currentImage.
                    currentImage.also { oldImage ->
                        currentImage = nextImage
                        nextImage = oldImage
                        oldImage.bringToFront()
                    }
                    nextImage.visibility = View.GONE
                    animator = null
                }
            }
            21 -> {
                super.onAnimationEnd(animation)
                (target as ExpandView).animator = null
            }
            // A view with no parent, or with a parent that is not a ViewGroup, is left in place.
            22 -> {
                (target as RemovableView).apply {
                    (parent as? ViewGroup)?.removeView(this)
                }
            }
            23 -> (target as ImageGridView).animating = false
            24 -> {
                (target as Banner).apply {
                    translationY = 0f
                    animator = null
                }
            }
            25 -> {
                (target as CollapsibleView).apply {
                    visibility = View.GONE
                    animator = null
                }
            }
            26 -> (target as ProfileCard).fadingView.visibility = View.GONE
            27 -> (target as ProfilePanel).fadingView.visibility = View.GONE
            // Chains animations, so ending this one starts the stored AnimatorSet.
            28 -> (target as AnimatorSet).start()

            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            // Sets O to 2 on the drawable of the item at currentIndex and starts it. currentIndex
            // must be a valid index into items, or the lookup throws.
            12 -> {
                super.onAnimationStart(animation)
                (target as SequenceHolder).apply {
                    items[currentIndex].drawable.apply {
                        O = 2
                        start()
                    }
                }
            }
            else -> super.onAnimationStart(animation)
        }
    }
}
