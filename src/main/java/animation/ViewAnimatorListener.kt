/*
 * Reacts to the end, start and cancel of an Android Animator by running one of many cleanup
 * actions on a single target object, chosen by the kind number passed at construction. Each branch
 * casts target to the type it expects, so target and kind must be chosen together. Many branches
 * reset animation-only state: they clear a stored animator reference, snap a progress value to its
 * final 0 or 1, or hide a view. Some run a stored callback once. Kind 29 is the only kind with a
 * start action, and cancel has its own handling only for kind 15.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.Window
import androidx.appcompat.widget.ActionBarOverlayLayout
import app.delegate.RouletteManager
import app.delegate.StateSwitcher
import app.premium2.ProgressView
import app.ui3.CallButton
import app.ui3.PhotoView
import app.ui3.PhotoViewAnimation
import app.worker.IconFactory
import crop.CropController
import effects.Spark
import effects.SparksDrawable
import motion.CellAnimation
import motion.SlidePanel
import motion.SlidePanelAnimation
import org.telegram.messenger.MediaController
import org.telegram.messenger.d8_2
import org.telegram.messenger.h0_2
import org.telegram.messenger.kj_2
import org.telegram.messenger.pu
import org.telegram.ui.ActionBar.ActionBarPopupWindow
import org.telegram.ui.ActionBar.h1_2
import org.telegram.ui.ActionBar.i3_2
import org.telegram.ui.ActionBar.m1_2
import org.telegram.ui.ActionBar.q3_2
import org.telegram.ui.Components.Crop.CropAreaView
import org.telegram.ui.Components.f61
import org.telegram.ui.h4_2
import org.telegram.ui.p4_2
import org.telegram.ui.u3_2
import org.webrtc.TextureViewRenderer
import overlay.OverlayTransition
import panel.PanelController
import app.roulette.VideoRouletteFragment

/**
 * The kind value picks a branch in each callback. target must be an instance of the type that
 * branch casts to, or the cast throws ClassCastException. Any kind not matched from 0 to 28 falls
 * to the last branch and needs a p4_2 target.
 */
class ViewAnimatorListener(
    val target: Any?,
    val kind: Int
) : AnimatorListenerAdapter() {

    /**
     * Builds a kind 4 listener for the renderer; host is only taken as a parameter and is not
     * stored.
     */
    constructor(host: VideoRouletteFragment, renderer: TextureViewRenderer) : this(renderer, 4)

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                super.onAnimationEnd(animation)
                val h = target as PreviewHolder
                // The content is hidden only if showing became false, so a show animation leaves
                // it visible.
                if (!h.showing) {
                    h.contentVisible = false
                    h.contentView.setVisibility(View.GONE)
                    h.invalidate()
                }
                // animating is cleared whether the animation showed or hid the content.
                h.animating = false
            }
            1 -> {
                val kj = target as kj_2
                kj.j = false
                kj.i = false
            }
            2 -> {
                val f = target as PanelController
                f.panelView.setVisibility(8)
            }
            3 -> (target as CropAreaView).f0 = null
            4 -> VideoRouletteFragment.applyRendererFade(target as TextureViewRenderer, 0f)
            5 -> {
                val a0Var = target as IconFactory
                a0Var.renderView.getPainting().c(null, a0Var.renderView.getCurrentColor(), true, null)
                a0Var.animator = null
            }
            6 -> {
                super.onAnimationEnd(animation)
                val rm = target as RouletteManager
                // Swaps the two image slots. The old back image becomes front, while the old
                // front, now stored as back, is raised in z-order and then hidden with GONE (8).
                val tmp = rm.frontImage
                rm.frontImage = rm.backImage
                rm.backImage = tmp
                tmp.bringToFront()
                rm.backImage.setVisibility(8)
                rm.animator = null
            }
            7 -> {
                val z = target as StateSwitcher
                // Only the animator still stored on the switcher may commit. An older animator
                // that ends after a newer one replaced it leaves state and pendingState untouched.
                // After committing, pendingState goes back to -1.
                if (animation === z.animator) {
                    z.state = z.pendingState
                    z.pendingState = -1
                    z.animator = null
                }
            }
            8 -> (target as CropController).animator = null
            9 -> {
                val w = target as CallButton
                // Snaps progress to its end value from active, so active true gives 1f and false
                // gives 0f, whatever value the animation reached.
                w.progress = if (w.active) 1f else 0f
                w.updateProgress()
            }
            10 -> {
                val innerHolder = (target as PhotoViewAnimation).view
                val photoHolder = innerHolder as PhotoView
                photoHolder.animationDone = true
                photoHolder.invalidate()
            }
            11 -> {
                val innerHolder = (target as SlidePanelAnimation).panel
                val h = innerHolder as SlidePanel
                h.complete()
            }
            12 -> {
                val h = target as SlidePanel
                h.animator = null
                h.update()
            }
            13 -> {
                super.onAnimationEnd(animation)
                val so = target as CellAnimation
                val cell = so.cell
                // Clears the leftover offset and the animator reference before reapplying the
                // cell's current state.
                cell.state.offset = 0f
                cell.animator = null
                cell.applyState(cell.current)
            }
            14 -> {
                val b = target as ProgressView
                b.progress = 1f
                b.invalidate()
            }
            15 -> {
                val lb = target as ActionBarOverlayLayout
                lb.P = null
                lb.w = false
            }
            16 -> {
                val sparks = target as SparksDrawable
                // Every active spark is removed through the iterator, which avoids a
                // ConcurrentModificationException. A spark is kept for reuse only while the pool
                // is below maxPoolSize; with maxPoolSize 10 and 8 already pooled, only 2 of 5
                // finished sparks are pushed.
                val iterator = sparks.activeSparks.iterator()
                while (iterator.hasNext()) {
                    val spark = iterator.next() as Spark
                    if (sparks.sparkPool.size < sparks.maxPoolSize) {
                        sparks.sparkPool.push(spark)
                    }
                    iterator.remove()
                }
                // endAction runs at most once; it is cleared right after it runs.
                val runnable = sparks.endAction
                if (runnable != null) {
                    runnable.run()
                    sparks.endAction = null
                }
                sparks.animator = null
                sparks.invalidateSelf()
            }
            17 -> (target as OverlayTransition).owner.overlayView.setVisibility(8)
            18 -> h0_2.l0?.remove(target as Window)
            19 -> (target as MediaController).l0?.g0()
            20 -> try {
                (target as f61).m0()
            } catch (e: Exception) {
                // Exceptions from m0 are passed to d8_2.g instead of escaping the animator
                // callback.
                d8_2.g(e)
            }
            21 -> {
                super.onAnimationEnd(animation)
                (target as pu).w = null
            }
            22 -> {
                val pmw = target as ActionBarPopupWindow.ActionBarPopupWindowLayout
                pmw.n = false
                // Restores each of the first getItemsCount() children of O to zero translation.
                // Enabled children get full alpha and disabled ones 0.5, while children that are
                // h1_2 keep their current values.
                for (itemIndex in 0 until pmw.getItemsCount()) {
                    val childAt = pmw.O.getChildAt(itemIndex)
                    if (childAt !is h1_2) {
                        childAt.setTranslationY(0f)
                        childAt.setAlpha(if (childAt.isEnabled()) 1f else 0.5f)
                    }
                }
            }
            23 -> {
                val m1 = target as m1_2
                if (!m1.e) {
                    m1.j()
                }
            }
            24 -> {
                val i3 = target as i3_2
                // Acts only if the ending animation is the one stored in I. Then J takes K's value
                // and every runnable in L runs; L is a HashSet, so their order is not fixed.
                if (i3.I === animation) {
                    i3.J = i3.K
                    for (listener in i3.L as HashSet<Runnable>) {
                        listener.run()
                    }
                }
            }
            25 -> {
                val popUpLayout = target as q3_2
                val oldSU = popUpLayout.a
                if (oldSU != null) {
                    oldSU.b = true
                    oldSU.invalidate()
                }
                // b0 is snapped to 1f or 0f from a0, and when a0 is false the U collection is
                // emptied as well.
                popUpLayout.b0 = if (popUpLayout.a0) 1f else 0f
                popUpLayout.invalidate()
                if (!popUpLayout.a0) {
                    popUpLayout.U.clear()
                }
            }
            // A null target is allowed here and simply skips the run.
            26 -> {
                super.onAnimationEnd(animation)
                (target as Runnable?)?.run()
            }
            27 -> {
                val i4 = target as h4_2
                // d0 runs at most once and is cleared right after.
                i4.d0?.run()
                i4.d0 = null
            }
            28 -> {
                val t = target as u3_2
                t.x = 1f
                t.A()
                t.u()
                t.r()
                t.a.e()
            }
            else -> (target as p4_2).setVisibility(8)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        // Kind 29 makes its p4_2 visible (0 is View.VISIBLE) at start. Its end falls to the last
        // branch of onAnimationEnd, which sets GONE (8).
        if (kind == 29) {
            (target as p4_2).setVisibility(0)
            return
        }
        super.onAnimationStart(animation)
    }

	override fun onAnimationCancel(animation: Animator) {
	    when (kind) {
	    	// Kind 15 clears P and w here too. Android still calls onAnimationEnd after a cancel,
	    	// so the same reset runs twice and the repeat changes nothing.
	    	15 -> {
	    		val lb = target as ActionBarOverlayLayout
                lb.P = null
	    		lb.w = false
	    	} else -> {
	        super.onAnimationCancel(animation)
	        }
	    }
	}
}
