/*
 * Snaps a target's views to their final state when an animator ends, with one listener class
 * serving many targets by switching on kind. Each branch casts target to the type tied to its
 * kind, and reverse picks which end state is applied. Most branches either set a progress field to
 * 1 or 0 and redraw, or hide views only on the non-reverse end. Cancellation is handled only for
 * kind 14. Any kind outside 0 to 14 falls through to the SwitchPair branch.
 */
package app.animation2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.AndroidUtilities.dp
import org.telegram.messenger.AndroidUtilities.lerp
import org.telegram.messenger.AndroidUtilities.lerpByProgress
import org.telegram.messenger.AppSettings
import app.adapters.SwitchPair
import app.braritor.PopupHolder
import app.compose.ComposeView
import app.compose.SlidingPanel
import app.lock.NumbersHolder
import app.tasks2.ProfileCard
import app.text.ActionButton
import app.text.Badge
import app.text.Banner
import app.text.DialogHeader
import app.text.InputPanel
import app.text.PhotoViewerHost
import app.text.PinnedHeader
import app.text.StatusBadge

/**
 * kind and target must match, because each branch casts target unchecked. A NumbersHolder given
 * with kind 0, for example, throws ClassCastException when the animation ends.
 */
class AnimationEndListener(val kind: Int, val target: Any, val reverse: Boolean) : AnimatorListenerAdapter() {

    /**
     * Fixes kind to 13 so a NumbersHolder always reaches the keypad branch.
     */
    constructor(reverse: Boolean, target: NumbersHolder) : this(13, target, reverse)

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            // Clearing popupAnimator here also affects the end branch for kind 14. A platform
            // ValueAnimator follows cancel with onAnimationEnd, and that branch then finds
            // popupAnimator null and leaves visibility as it was.
            14 -> (target as PopupHolder).popupAnimator = null
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val s = target as CellView
                val view = s.frontView
                // Not reverse leaves the front view opaque and the back view at half alpha.
                // Reverse hides both.
                view.alpha = if (reverse) 0f else 1f
                s.backView.alpha = if (!reverse) 0.5f else 0f
                s.invalidate()
            }
            1 -> {
                val activity = target as ChatActivity
                activity.transitionHelper.onTransitionEnd()
                // Reverse pins the offset at maxOffset and otherwise at 0. revealAnimator is
                // cleared last, after the views have redrawn.
                activity.revealOffset = if (reverse) activity.revealBounds.maxOffset.toFloat() else 0f
                (activity.peerContainer.currentPeerView)?.invalidate()
                activity.contentView.invalidate()
                activity.revealAnimator = null
            }
            2 -> {
                val panel = target as SlidingPanel
                panel.progress = if (reverse) 1f else 0f
                // Reverse puts the top view at 0 and the bottom view 42dp down. Otherwise the top
                // view sits 42dp up and the bottom view at 0.
                panel.topView.translationY = dp(if (reverse) 0f else -42f).toFloat()
                panel.bottomView.translationY = dp(if (reverse) 42f else 0f).toFloat()
            }
            3 -> {
                val root = target as ComposeView
                val layoutManager = root.layoutManager
                val listView = root.listView
                val selection = root.selection
                root.animating = false
                // The pending mode is committed to the view, to state and to saved settings only
                // on the reverse end.
                if (reverse) {
                    val mode = root.pendingMode
                    root.currentMode = mode
                    root.state.mode = mode
                    AppSettings.saveMode(mode)
                }
                // Compares the count taken before the rebuild with the count after it. If they are
                // equal, only a relayout is needed. If they differ, the selection is refreshed.
                val wasSelecting = selection.count()
                if (reverse) {
                    layoutManager.applyMode(root.currentMode)
                    listView.rebuild()
                    if (selection.count() == wasSelecting) {
                        AndroidUtilities.relayout(listView)
                    } else {
                        selection.refresh()
                    }
                }
                root.overlayView.visibility = View.GONE
                // A negative anchorPosition means no scroll anchor was recorded. On reverse the
                // anchor's top is read again from the rebuilt layout, and the stored top less
                // paddingTop is passed on. For example, 120 with 20 padding scrolls with offset
                // 100.
                if (root.anchorPosition >= 0) {
                    if (reverse) {
                        val newTop = root.layoutHelper.viewAt(root.anchorPosition)
                        if (newTop != null) {
                            root.anchorOffset = newTop.top
                        }
                    }
                    layoutManager.scrollToPositionWithOffset(root.anchorPosition, root.anchorOffset - listView.paddingTop)
                }
                // This is the only branch that also calls the adapter's default handler.
                super.onAnimationEnd(animation)
            }
            4 -> {
                val button = target as ActionButton
                button.progress = if (reverse) 1f else 0f
                button.invalidate()
            }
            5 -> {
                val input = target as InputPanel
                // Not reverse hides the panel and any shadow. Reverse lets the cursor draw again.
                // onShowChanged receives reverse in both cases.
                if (!reverse) {
                    input.panelView.visibility = View.GONE
                    input.shadowView?.visibility = View.GONE
                }
                if (reverse) {
                    input.editField.editText.setAllowDrawCursor(true)
                }
                input.onShowChanged(reverse)
            }
            6 -> {
                val pinned = target as PinnedHeader
                val view = pinned.headerView
                pinned.progress = if (reverse) 1f else 0f
                view.invalidate()
                // The header stays visible only when the animation ended in reverse.
                view.visibility = if (reverse) View.VISIBLE else View.GONE
            }
            7 -> {
                val badge = target as StatusBadge
                // Only the non-reverse end hides the badge. A reverse end leaves visibility
                // unchanged. Kind 8 does the same for Badge.
                if (!reverse) {
                    badge.badgeView.visibility = View.GONE
                }
            }
            8 -> {
                val badge = target as Badge
                if (!reverse) {
                    badge.badgeView.visibility = View.GONE
                }
            }
            9 -> {
                val header = target as DialogHeader
                if (!reverse) {
                    header.loadingView.visibility = View.GONE
                    // Stops the loading animation as well as hiding it, so the hidden view does
                    // not keep animating.
                    header.loadingView.stopAnimation()
                }
            }
            10 -> {
                val banner = target as Banner
                // Unlike most kinds, here reverse is the hiding direction. The animator reference
                // is dropped in both directions.
                if (reverse) {
                    banner.visibility = View.GONE
                }
                banner.visibilityAnimator = null
            }
            11 -> {
                val holder = target as PhotoViewerHost
                if (!reverse) {
                    holder.controlsView.visibility = View.GONE
                }
                holder.controlsAnimator = null
            }
            12 -> {
                val card = target as ProfileCard
                card.expandProgress = if (reverse) 1f else 0f
                card.updateLayout()
            }
            13 -> {
                val holder = target as NumbersHolder
                val keys = holder.keypadView
                // Progress is 0 or 1, so each lerp yields one of its endpoints. At 0 the numbers
                // frame is at scale 0.8 with alpha 0, and the keypad is at scale 1 with alpha 1.
                // At 1 the numbers frame is fully shown, the keypad is at scale 0.9 and
                // transparent, and the overlay is opaque.
                val progress = if (reverse) 1f else 0f
                holder.getNumbersFrameLayout().scaleX = lerp(0.8f, 1f, progress)
                holder.getNumbersFrameLayout().scaleY = lerp(0.8f, 1f, progress)
                holder.getNumbersFrameLayout().alpha = lerp(0f, 1f, progress)
                keys.scaleX = lerp(1f, 0.9f, progress)
                keys.scaleY = lerp(1f, 0.9f, progress)
                keys.alpha = lerp(1f, 0f, progress)
                holder.overlayView.alpha = lerp(0f, 1f, progress)
            }
            14 -> {
                val popup = target as PopupHolder
                // The views are hidden only while an animator is still recorded and popupView
                // exists. INVISIBLE keeps their layout space.
                if (popup.popupAnimator != null) {
                    popup.popupView?.let { view ->
                        if (!reverse) {
                            view.visibility = View.INVISIBLE
                            popup.backgroundView.visibility = View.INVISIBLE
                        }
                        popup.popupAnimator = null
                    }
                }
            }
            else -> {
                val pair = target as SwitchPair
                pair.progress = if (reverse) 1f else 0f
                pair.invalidate()
                // Index 0 is the outgoing view and index 1 the incoming one. Reverse shows index 1
                // and removes index 0, and otherwise the other way round. Alpha runs from 1 to 0
                // for index 0 and from 0 to 1 for index 1. Both get the same progress-based shift
                // toward minus 62dp.
                for (index in 0 until 2) {
                    pair.primaryViews[index].translationX = lerpByProgress(pair.progress, 0, -dp(62f)).toFloat()
                    pair.primaryViews[index].visibility = if (index == 1 == reverse) View.VISIBLE else View.GONE
                    pair.primaryViews[index].alpha = lerp(if (index == 0) 1f else 0f, if (index == 1) 1f else 0f, pair.progress)
                    pair.secondaryViews[index].translationX = lerpByProgress(pair.progress, 0, -dp(62f)).toFloat()
                    pair.secondaryViews[index].visibility = if (index == 1 == reverse) View.VISIBLE else View.GONE
                    pair.secondaryViews[index].alpha = lerp(if (index == 0) 1f else 0f, if (index == 1) 1f else 0f, pair.progress)
                }
            }
        }
    }
}
