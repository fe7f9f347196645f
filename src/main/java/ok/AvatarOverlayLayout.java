/*
 * A cell view that ignores touches and, after drawing its avatar container, paints over the avatar
 * a shrunken copy of the owner's call controller and its preview view. onSizeChanged rebuilds a
 * rounded clip path inset from this view's edges. drawChild measures the preview view within the
 * host container and the avatar within this view, then draws the controller through that path.
 */
package ok;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import viewutil.ViewBounds;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;

public final class AvatarOverlayLayout
	extends CellView
{
	public final DismissableDialogHost owner;
	/**
	 * Shared scratch rectangle: onSizeChanged fills it to build clipPath, and drawChild overwrites
	 * it with the preview view's bounds, so its content depends on which ran last.
	 */
	public final RectF clipBounds;
	public final RectF centerBounds;
	public final Path clipPath;

	public AvatarOverlayLayout(DismissableDialogHost owner, Context context, int currentAccount, Theme resourcesProvider)
	{
		this.clipBounds = new RectF();
		this.centerBounds = new RectF();
		this.clipPath = new Path();

		this.owner = owner;
		super(currentAccount, context, resourcesProvider);
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev)
	{
		// Returning false handles no touch and passes none on to children, so the overlay never
		// reacts to input.
		return false;
	}

	@Override
	public final boolean drawChild(Canvas canvas, View child, long drawingTime)
	{
		DismissableDialogHost host = owner;
		CallController ctrl = host.callController;
		boolean ret = super.drawChild(canvas, child, drawingTime);
		FrameLayout avatarFrame = avatarContainer;

		// Only the avatar container child gets the overlay; every other child returns the parent's
		// drawing result untouched.
		if (child != avatarFrame)
		{
			return ret;
		}

		// If either set of bounds cannot be measured, the overlay is skipped and true is returned
		// instead of the parent's result.
		if (!ViewBounds.getBoundsIn(ctrl.previewView, host.container, clipBounds))
		{
			return true;
		}

		if (!ViewBounds.getBoundsIn(avatarFrame, this, centerBounds))
		{
			return true;
		}

		// Top-left corner of an 80dp square centred on the avatar; with a centre at (100, 100) and
		// dp(40) = 40, it is (60, 60).
		float sx = centerBounds.centerX() - AndroidUtilities.dp(40);
		float sy = centerBounds.centerY() - AndroidUtilities.dp(40);
		if (!clipBounds.isEmpty())
		{
			// Draw a scaled-down copy of the controller inside the rounded clip
			canvas.save();
			canvas.clipPath(clipPath);

			// The scale is applied first, about the avatar centre, so the translation that follows
			// is measured in scaled units.
			canvas.scale(0.6f, 0.6f, centerBounds.centerX(), centerBounds.centerY());
			canvas.translate(centerBounds.centerX() - ctrl.getWidth() / 2.0f, centerBounds.centerY() - ctrl.getHeight() / 2.0f);

			ctrl.drawBackground(canvas, ctrl.getWidth() / 2.0f, AndroidUtilities.dp(104), ctrl.getWidth(), ctrl.getHeight());
			ctrl.drawForeground(canvas, ctrl.getWidth() / 2.0f, AndroidUtilities.dp(104), ctrl.getWidth(), ctrl.getHeight());

			canvas.restore();

			canvas.save();
			canvas.translate(sx, sy);
			// Maps the preview's measured size onto 80dp; a 200px-wide preview with dp(80) = 160
			// scales by 0.8. The isEmpty check above keeps the divisors nonzero.
			canvas.scale(AndroidUtilities.dp(80) / clipBounds.width(), AndroidUtilities.dp(80) / clipBounds.height());
			ctrl.previewView.draw(canvas);
			canvas.restore();
		}
		return ret;
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		Path path = clipPath;
		path.rewind();
		clipBounds.set(0, 0, w, h);
		// The inset of 3.33dp horizontally and 4dp vertically, followed by 11dp corners, shapes
		// the clip used in drawChild.
		clipBounds.inset(AndroidUtilities.dp(3.33f), AndroidUtilities.dp(4));
		path.addRoundRect(clipBounds, AndroidUtilities.dp(11), AndroidUtilities.dp(11), Path.Direction.CW);
	}
}
