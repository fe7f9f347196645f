/*
 * Draws a centered icon and, while showStar is set, an 18dp star badge centered 9dp right of and
 * below the icon center. The badge is a tinted cutout drawn under the star image. Both badge
 * drawables load on first use, and the cutout's color filter is rebuilt only when the resolved
 * theme color for iconColor changes. Alpha, color filter and opacity go to or come from the icon
 * alone.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.chatgram.messenger.R;

import org.telegram.messenger.h0_2;
import org.telegram.ui.ActionBar.c_2;
import org.telegram.ui.ActionBar.s6_2;
import util.DrawableUtils;

public final class PremiumStarDrawable extends Drawable {
    public final Context context;

    public final Drawable icon;
    public int cutoutColor;
    public Drawable cutoutDrawable;
    public int iconColor = s6_2.d6;
    public boolean showStar = true;
    public Drawable starDrawable;

    public PremiumStarDrawable(Context context, int resId) {
        this.context = context;
        this.icon = DrawableUtils.getDrawable(context, resId);
    }

    public final void setShowStar(boolean showStar) {
        // Redraws only on an actual change, so repeated calls with the same value cost nothing.
        if (this.showStar == showStar) {
            return;
        }
        this.showStar = showStar;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int centerX = bounds.centerX();
        int centerY = bounds.centerY();
        Drawable drawable = this.icon;
        drawable.setBounds(c_2.z(2, centerX, drawable), c_2.x(2, centerY, drawable), c_2.u(2, centerX, drawable), c_2.e(2, centerY, drawable));
        drawable.draw(canvas);
        if (this.showStar) {
            // Badge center is offset 9dp on both axes. With the icon center at 19dp the badge
            // spans 19 to 37dp.
            int starX = h0_2.L(9.0f) + centerX;
            int starY = h0_2.L(9.0f) + centerY;
            int color = s6_2.x0(null, this.iconColor, false);
            // On first load the cutout records the current color, so the check below does not
            // build the filter a second time.
            if (this.cutoutDrawable == null) {
                Drawable cutout = this.cutoutDrawable = DrawableUtils.getDrawable(this.context, R.drawable.star_premium_cutout);
                this.cutoutColor = color;
                cutout.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
            // Later draws rebuild the filter only when the theme's value for iconColor differs
            // from the cached cutoutColor.
            if (color != this.cutoutColor) {
                this.cutoutColor = color;
                this.cutoutDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
            if (this.starDrawable == null) {
                this.starDrawable = DrawableUtils.getDrawable(this.context, R.drawable.star_premium);
            }
            this.cutoutDrawable.setBounds(starX - h0_2.L(9.0f), starY - h0_2.L(9.0f), h0_2.L(9.0f) + starX, h0_2.L(9.0f) + starY);
            // The cutout is drawn before the star so the star sits on top of it within the same
            // 18dp square.
            this.cutoutDrawable.draw(canvas);
            this.starDrawable.setBounds(starX - h0_2.L(9.0f), starY - h0_2.L(9.0f), h0_2.L(9.0f) + starX, h0_2.L(9.0f) + starY);
            this.starDrawable.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        // Height is at least 38dp, so a centered badge reaching 37dp from the top still fits. The
        // width rule below works the same way.
        return Math.max(h0_2.L(38.0f), this.icon.getIntrinsicHeight());
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return Math.max(h0_2.L(38.0f), this.icon.getIntrinsicWidth());
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return this.icon.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        // Affects only the icon; the cutout and star keep their own alpha.
        this.icon.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.icon.setColorFilter(colorFilter);
    }
}
