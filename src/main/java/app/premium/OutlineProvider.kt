/*
 * Supplies view outlines, the shapes the framework uses to clip and shadow views, for many
 * unrelated views through one ViewOutlineProvider whose constructor-fixed kind picks a branch of
 * getOutline. Most branches cast owner to the one type they expect and read that object's current
 * radii, insets, offsets or animation flags, so the outline reflects the owner's state each time
 * the framework calls getOutline, for example after invalidateOutline. A kind whose branch expects
 * a different owner type fails with a ClassCastException when the outline is requested. Any kind
 * without its own branch delegates to an OutlineShape owner.
 */
package app.premium

import android.graphics.Outline
import android.graphics.RectF
import android.view.View
import android.view.ViewOutlineProvider
import com.chatgram.messenger.R
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ImageReceiver
import org.telegram.ui.Cells.PhotoAttachCell
import org.telegram.ui.ChatScreen
import org.telegram.ui.Components.AttachAlert
import org.telegram.ui.Components.ChatAttachAlertPhotoLayout
import org.telegram.ui.Components.CircleImageView
import org.telegram.ui.Components.PhotoAttachAdapter
import org.telegram.ui.Components.SheetContainerView
import org.telegram.ui.Components.TopPanel
import org.telegram.ui.Components.voip.CallPreviewView
import org.telegram.ui.Components.voip.CallVideoView
import org.telegram.ui.Components.voip.RoundedCornersView
import org.telegram.ui.PremiumPreviewFragment
import uj.OutlineShape

/**
 * Outline providers of several views in one class; [kind] selects which one runs.
 */
class OutlineProvider(
    val owner: Any?,
    val kind: Int,
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val owner = owner
        when (kind) {
            // Fixed 16dp corners on the view's current width and height, independent of any owner
            // state.
            0 ->
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    AndroidUtilities.dp(16).toFloat()
                )
            1 -> {
                // Without an ImageReceiver tagged under R.id.parent_tag the view becomes a circle
                // whose diameter pickSize derives from the screen's two sizes; with one, it
                // becomes a rounded rectangle matching the image.
                val screen = owner as ChatScreen
                val imageReceiver = view.getTag(R.id.parent_tag) as ImageReceiver?
                if (imageReceiver == null) {
                    outline.setOval(
                        0,
                        0,
                        AndroidUtilities.pickSize(screen.getPrimarySize(), screen.getSecondarySize()),
                        AndroidUtilities.pickSize(screen.getPrimarySize(), screen.getSecondarySize())
                    )
                } else {
                    // Outline takes a single radius, so the largest of the first four per-corner
                    // radii is used; e.g. corners 8, 8, 0, 0 give radius 8 on every corner.
                    // roundRadius must hold at least four entries.
                    val corners = imageReceiver.roundRadius
                    var radius = 0
                    var i = 0
                    while (i < 4) {
                        radius = maxOf(radius, corners[i])
                        i++
                    }
                    outline.setRoundRect(0, 0, view.measuredWidth, view.measuredHeight, radius.toFloat())
                }
            }
            2 -> {
                val chatAttachAlertPhotoLayout = owner as ChatAttachAlertPhotoLayout
                val chatAttachAlert: AttachAlert = chatAttachAlertPhotoLayout.parentAlert
                val topPanel: TopPanel? = chatAttachAlert.topPanel
                // Panel offset is offsets[1], minus the top panel's height plus 16dp when a panel
                // exists, plus extraOffset.
                val offset = chatAttachAlert.offsets[1] -
                    (if (topPanel != null) topPanel.getPanelHeight() + AndroidUtilities.dp(16f) else 0.0f) +
                    chatAttachAlertPhotoLayout.extraOffset
                // Visible height is the container translation plus that offset minus the overlay's
                // translation, capped at the view height; e.g. 50 + 100 - 0 = 150 becomes 120 for
                // a view measured at 120.
                val height = (chatAttachAlert.containerView.translationY + offset - chatAttachAlertPhotoLayout.overlayView.translationY).coerceAtMost(view.measuredHeight.toFloat()).toInt()
                // Fullscreen takes the whole view height; while animating, the bottom is blended
                // between height and the full height by animationProgress.
                val top = when {
                    chatAttachAlertPhotoLayout.fullscreen -> view.measuredHeight
                    chatAttachAlertPhotoLayout.animating -> AndroidUtilities.lerp(chatAttachAlertPhotoLayout.animationProgress, height, view.measuredHeight)
                    else -> height
                }
                when {
                    // The animating check comes first, so the rounded branch is reached only when
                    // neither animating nor fullscreen, and the last branch only when fullscreen
                    // without animation.
                    chatAttachAlertPhotoLayout.animating -> {
                        // tmpRect is a shared scratch rect, filled and read within this call. Its
                        // top moves from rectTop + topOffset toward rectTop as animationProgress
                        // goes from 0 to 1, and its bottom is clipped to top.
                        val rect: RectF = AndroidUtilities.tmpRect
                        val remaining = 1f - chatAttachAlertPhotoLayout.animationProgress
                        rect.set(
                            0.0f * remaining + chatAttachAlertPhotoLayout.rectLeft,
                            remaining * chatAttachAlertPhotoLayout.topOffset + chatAttachAlertPhotoLayout.rectTop,
                            chatAttachAlertPhotoLayout.rectRight,
                            chatAttachAlertPhotoLayout.rectBottom
                        )
                        outline.setRect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt().coerceAtMost(top))
                    }
                    !chatAttachAlertPhotoLayout.animating && !chatAttachAlertPhotoLayout.fullscreen -> {
                        val radiusDarkInt = AndroidUtilities.dp(16f)
                        // The right edge sits one radius past the view's width, so the right-hand
                        // rounded corners fall outside the view; the bottom is extended by the
                        // same radius below the clip height.
                        outline.setRoundRect(0, chatAttachAlertPhotoLayout.topOffset.toInt(), view.measuredWidth + radiusDarkInt, top.coerceAtMost(view.measuredHeight) + radiusDarkInt, radiusDarkInt.toFloat())
                    }
                    else -> outline.setRect(0, 0, view.measuredWidth, top.coerceAtMost(view.measuredHeight))
                }
            }
            3 -> {
                val attachCell = view as PhotoAttachCell
                // Untagged cells get no shape set here.
                if (attachCell.tag != null) {
                    // The tag index is raised by one when the camera item is shown for the gallery
                    // album with permission granted, and by one more for hasExtraItem, before
                    // comparison with the first and last adapter positions; e.g. tag 0 with the
                    // camera shown becomes 1 and is not treated as first.
                    var position = attachCell.tag as Int
                    val cell = owner as PhotoAttachAdapter
                    val layout = cell.photoLayout
                    if (cell.needCamera && layout.currentAlbum == layout.galleryAlbum && !layout.noGalleryPermission) position++
                    if (layout.hasExtraItem) position++
                    if (position == 0) {
                        val dp = AndroidUtilities.dp(16f)
                        // Extending right and bottom by 16dp pushes three corners outside the
                        // view, so only the top-left one is visibly rounded.
                        outline.setRoundRect(0, 0, view.measuredWidth + dp, view.measuredHeight + dp, dp.toFloat())
                    } else if (position == layout.itemCount - 1) {
                        val dp = AndroidUtilities.dp(16f)
                        // Starting 16dp left of the view and ending 16dp below it leaves only the
                        // top-right corner visibly rounded.
                        outline.setRoundRect(-dp, 0, view.measuredWidth, view.measuredHeight + dp, dp.toFloat())
                    } else {
                        outline.setRect(0, 0, view.measuredWidth, view.measuredHeight)
                    }
                }
            }
            4 -> {
                // A square oval of the owner's size, regardless of the view's own measured size.
                val size = (owner as CircleImageView).size
                outline.setOval(0, 0, size, size)
            }
            5 -> {
                val cell = owner as SheetContainerView
                // The clip starts one pixel below the owner's topPadding and uses 8dp corners.
                outline.setRoundRect(0, cell.topPadding + 1, view.measuredWidth, view.measuredHeight, AndroidUtilities.dp(8f).toFloat())
            }
            6 -> {
                val roundedView = owner as RoundedCornersView
                outline.setRoundRect(0, 0, view.width, view.height, roundedView.cornerRadius.toFloat())
            }
            7 -> {
                val videoView = owner as CallVideoView
                val radius = videoView.roundRadius
                // A non-negative roundRadius wins: values under 1 give a sharp rectangle, so 0.5
                // acts like 0. A negative radius falls back to the rounded flag, which yields 4dp
                // corners or none.
                if (radius >= 0f) {
                    if (radius < 1f) {
                        outline.setRect(0, 0, view.measuredWidth, view.measuredHeight)
                    } else {
                        outline.setRoundRect(0, 0, view.measuredWidth, view.measuredHeight, videoView.roundRadius)
                    }
                } else if (!videoView.rounded) {
                    outline.setRect(0, 0, view.measuredWidth, view.measuredHeight)
                } else {
                    outline.setRoundRect(0, 0, view.measuredWidth, view.measuredHeight, if (videoView.rounded) AndroidUtilities.dp(4f).toFloat() else 0f)
                }
            }
            8 -> {
                val previewView = owner as CallPreviewView
                // The rectangle is inset by insetX on left and right and insetY on top and bottom,
                // truncated to whole pixels; e.g. a 200-wide view with insetX 10 spans 10 to 190.
                // Corner radii under 1 use a plain rectangle.
                if (previewView.cornerRadius < 1f) {
                    outline.setRect(
                        previewView.insetX.toInt(),
                        previewView.insetY.toInt(),
                        (view.measuredWidth - previewView.insetX).toInt(),
                        (view.measuredHeight - previewView.insetY).toInt()
                    )
                } else {
                    outline.setRoundRect(
                        previewView.insetX.toInt(),
                        previewView.insetY.toInt(),
                        (view.measuredWidth - previewView.insetX).toInt(),
                        (view.measuredHeight - previewView.insetY).toInt(),
                        previewView.cornerRadius
                    )
                }
            }
            9 -> {
                // Inset 12dp left and right and starting 12dp below the header view's bottom; the
                // bottom extends 16dp past the view, so the lower 16dp corners are hidden.
                val margin = AndroidUtilities.dp(12f)
                val top = PremiumPreviewFragment.getHeaderView(owner as PremiumPreviewFragment).bottom + AndroidUtilities.dp(12f)
                val right = view.width - AndroidUtilities.dp(12f)
                val bottom = view.measuredHeight + AndroidUtilities.dp(16f)
                val radius = AndroidUtilities.dp(16f)
                outline.setRoundRect(margin, top, right, bottom, radius.toFloat())
            }
            else -> {
                (owner as OutlineShape).getOutline(outline)
            }
        }
    }
}
