/*
 * Drawable with two behaviours chosen by its constructor. The no-argument form (mode 1) paints a
 * themed two-circle badge with the settings arrow rotated inside it, and tracks its own alpha. The
 * other form (mode 0) wraps a given drawable: it forwards draw, alpha and opacity to it and
 * centres it in a fixed-size box. Colour filters set from outside are ignored in both modes.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.chatgram.messenger.R;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationHolder;
import org.telegram.ui.ActionBar.Theme;

import uikit.RouletteSettingsFragment;

/**
 * Drawable for arrow badge style with circular background (mode 1),
 * or a fixed-size wrapper around another drawable (mode 0).
 */
public final class ArrowBadgeDrawable extends Drawable {
  public final int mode;
  /**
   * In mode 1 this caches the stroke colour last applied to the arrow, starting at 0. In mode 0 it
   * serves as the width of the wrapped drawable's box.
   */
  public int appliedColor;
  public int alpha;
  public final Drawable drawable;

  /**
   * Because appliedColor starts at 0, the first draw applies the arrow filter unless the stroke
   * colour is itself 0.
   */
  public ArrowBadgeDrawable() {
    mode = 1;
    android.content.Context context = ApplicationHolder.applicationContext;
    alpha = 0xFF;

    // Load the settings arrow drawable
    drawable = m.y2_2.g(
        context,
        R.drawable.settings_arrow
    );
  }

  public ArrowBadgeDrawable(int appliedColor, int alpha, Drawable drawable) {
    // The wrapped drawable is shown as given; only its bounds are changed, in onBoundsChange.
    mode = 0;
    this.appliedColor = appliedColor;
    this.alpha = alpha;
    this.drawable = drawable;
  }

  private void applyFilter(ColorFilter colorFilter) {}

  private void resetFilter(ColorFilter colorFilter) {}

  @Override
  public final void draw(Canvas canvas) {
    switch (mode) {
      case 0:
        this.drawable.draw(canvas);
        return;
      default:
        final float cx = getBounds().exactCenterX();
        final float cy = getBounds().exactCenterY();

        // Get theme colors
        final int fillColor = Theme.getThemedColor(null, Theme.key_arrowBadgeFill, false);
        final int strokeColor = Theme.getThemedColor(null, Theme.key_arrowBadgeStroke, false);

        // Apply color filter to arrow drawable
        if (appliedColor != strokeColor) {
          appliedColor = strokeColor;
          drawable.setColorFilter(new PorterDuffColorFilter(strokeColor, PorterDuff.Mode.SRC_IN));
        }

        // Draw outer circle (background)
        final Paint outerPaint = Theme.getFillPaint(
            o0.a_2.o(strokeColor, alpha)
        );
        // Outer radius dp(7.67) against inner dp(6.67) leaves a 1 dp ring in the stroke colour
        // around the fill.
        canvas.drawCircle(cx, cy, AndroidUtilities.dp(7f + 2f / 3f), outerPaint);

        // Draw inner circle
        final Paint colorPaint = Theme.getFillPaint(
            o0.a_2.o(fillColor, alpha)
        );
        canvas.drawCircle(cx, cy, AndroidUtilities.dp(6f + 2f / 3f), colorPaint);

        // Center and draw arrow
        RouletteSettingsFragment.centerBounds(drawable, cx, cy, Gravity.CENTER);

        // save/restore confine the dp(0.66) downward shift and the 90 degree turn around the
        // centre to the arrow, which is drawn at 0.8 scale.
        canvas.save();
        canvas.translate(0, AndroidUtilities.dp(.66f));
        canvas.rotate(90, cx, cy);
        RouletteSettingsFragment.drawScaled(canvas, drawable, .8f);
        canvas.restore();
        return;
    }
  }

  @Override
  public int getIntrinsicHeight() {
    switch (mode) {
      case 1:
        // Width and height are both dp(13.33), so the badge is square.
        return AndroidUtilities.dp(13f + 1f / 3f);
      default:
        // Mode 0 falls back to the Drawable default of -1.
        return super.getIntrinsicHeight();
    }
  }

  @Override
  public int getIntrinsicWidth() {
    switch (mode) {
      case 1:
        return AndroidUtilities.dp(13f + 1f / 3f);
      default:
        return super.getIntrinsicWidth();
    }
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    switch (mode) {
      case 0:
        super.onBoundsChange(bounds);
        // Centres a box of appliedColor × alpha inside the bounds, with offsets taken from
        // bounds.left/top. Example: bounds (0, 0) 100×60 and a 40×20 box give (30, 20,
        // 70, 40).
        int left = bounds.left + (bounds.width() - appliedColor) / 2;
        int top = bounds.top + (bounds.height() - alpha) / 2;
        drawable.setBounds(left, top, left + appliedColor, top + alpha);
        return;
      default:
        super.onBoundsChange(bounds);
        return;
    }
  }

  @Override
  public final void setAlpha(int alpha) {
    switch (mode) {
      case 0:
        this.drawable.setAlpha(alpha);
        return;
      default:
        // Mode 1 keeps its own copy for the circle paints and also passes it on to the arrow.
        this.alpha = alpha;
        // Also set alpha on the arrow drawable
        this.drawable.setAlpha(alpha);
        return;
    }
  }

  @Override
  public final int getAlpha() {
    switch (mode) {
      case 0:
        return this.drawable.getAlpha();
      default:
        return alpha;
    }
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    // Color filters are ignored in both modes
  }

  @Override
  public final int getOpacity() {
    // Mode 1 always reports TRANSLUCENT, because the circles are drawn with alpha.
    switch (mode) {
      case 0:
        return this.drawable.getOpacity();
      default:
        return PixelFormat.TRANSLUCENT;
    }
  }
}
