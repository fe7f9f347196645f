/*
 * A rounded icon button drawn over a blurred backdrop. It can cross-fade its main icon into a
 * second icon, the spinner, which is added later. The factories resolve the icon color, attach a
 * blurred background from the BlurManager and install a selector built with the same 22 and 6
 * values as that background. firstAnimator moves between the two icons, and secondAnimator follows
 * the enabled state; both feed each icon's alpha. Transition callbacks for positions 0 and 1
 * recompute both icons, and draw paints the blurred background beneath everything else.
 */
package ui.blur;

import android.content.Context;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import layout.LayoutParamsFactory;

import java.util.HashSet;

import org.telegram.messenger.h0_2;
import org.telegram.ui.ActionBar.j6_2;
import org.telegram.ui.ActionBar.o6_2;
import org.telegram.ui.ActionBar.s6_2;
import org.telegram.ui.ActionBar.v6;
import org.telegram.ui.ActionBar.z6_2;
import org.telegram.ui.Cells.a0_2;
import org.telegram.ui.Components.cr;
import org.telegram.ui.Components.ip;

import backdrop.ColorInvalidator;

import transition.PageState;
import transition.ViewPagerTransition;
import transition.PageChangeListener;

import blurring.BlurManager;
import surfaces.BlurTarget;

public final class BlurredIconButton extends FrameLayout implements PageChangeListener, j6_2 {
    /**
     * Position 0 transition: at progress 0 only the main icon shows, and above 0 the second icon
     * appears.
     */
    public final ViewPagerTransition firstAnimator;
    /**
     * Position 1 transition, set only by setEnabledAnimated; its progress is the third input of
     * both icons' alpha computation.
     */
    public final ViewPagerTransition secondAnimator;
    public o6_2 resourcesProvider;
    public ColorInvalidator blurredBackground;
    public ImageView firstIcon;
    public ImageView secondIcon;
    public ip spinner;
    /**
     * Multiplies only the vertical scale of firstIcon in updateFirstIcon.
     */
    public float iconScale;
    public int iconColor;

    public BlurredIconButton(final Context context) {
        super(context);
        firstAnimator = new ViewPagerTransition(0, this, cr.h, 320L, false);
        secondAnimator = new ViewPagerTransition(1, this, cr.h, 320L, true);
        iconScale = 1f;
    }

    public static BlurredIconButton createBlurredIcon(
        final Context context, final o6_2 resourcesProvider,
        final BlurManager blurManager, final BlurTarget destView
    ) {
        final int iconColor = s6_2.w0(s6_2.Kl, resourcesProvider);
        final BlurredIconButton v = new BlurredIconButton(context);
        v.resourcesProvider = resourcesProvider;
        // draw and onSizeChanged use blurredBackground without a null check, so every factory must
        // set it before the view is laid out or drawn.
        v.setBlurredBackgroundDrawable(blurManager.createBackground(v, destView, false));
        v.setIconColor(iconColor);
        final a0_2 selector = s6_2.Y(
            h0_2.L(22),
            s6_2.r1(0.15f, iconColor),
            h0_2.L(6), h0_2.L(6), h0_2.L(6), h0_2.L(6)
        );
        final v6 selectableBackground = z6_2.K(.15f, s6_2.Kl);
        v.setBackground(selector);
        z6_2.k(v, selector, null, selectableBackground, resourcesProvider);
        return v;
    }

    public static BlurredIconButton createBlurredIconWithSize(
        final Context context,
        final BlurManager blurManager, final BlurTarget destView, final o6_2 resourcesProvider,
        final int icon, final int size
    ) {
        final int iconColor = s6_2.w0(s6_2.Kl, resourcesProvider);
        final BlurredIconButton v = new BlurredIconButton(context);
        v.resourcesProvider = resourcesProvider;
        v.setBlurredBackgroundDrawable(blurManager.createBackground(v, destView, false));
        // The icon is created before setIconColor runs, because setIconColor does nothing while
        // firstIcon is null.
        v.setIconWithSize(icon, size);
        v.setIconColor(iconColor);
        final a0_2 selector = s6_2.Y(
            h0_2.L(22),
            s6_2.r1(0.15f, iconColor),
            h0_2.L(6), h0_2.L(6), h0_2.L(6), h0_2.L(6)
        );
        final v6 selectableBackground = z6_2.K(.15f, s6_2.Kl);
        v.setBackground(selector);
        z6_2.k(v, selector, null, selectableBackground, resourcesProvider);
        return v;
    }

    public void setBlurredBackgroundDrawable(final ColorInvalidator blurredBackground) {
        this.blurredBackground = blurredBackground;
        // The same 22 and 6 values are passed to the selector the factories and updateColors
        // build, so the blur and the pressed highlight share one shape.
        blurredBackground.setInset(h0_2.L(6));
        this.blurredBackground.setRadius(h0_2.L(22));
    }

    @Override
    public void setEnabled(final boolean enabled) {
        setEnabledAnimated(enabled, false);
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void draw(final Canvas canvas) {
        // Painting the blurred background before super.draw keeps it beneath the view's own
        // background and children.
        blurredBackground.draw(canvas);
        super.draw(canvas);
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        blurredBackground.setBounds(0, 0, w, h);
    }

    public void setEnabledAnimated(final boolean enabled, final boolean animated) {
        // Only secondAnimator reacts to enabled; the change reaches the icons through its progress
        // in their alpha terms.
        super.setEnabled(enabled);
        secondAnimator.setState(enabled, animated);
    }

    public void setIcon(final int resId) {
        setIconWithSize(resId, 48);
    }

    public void setIconPadding(final int padding) {
        if (firstIcon != null) firstIcon.setPadding(0, padding, 0, 0);
    }

    public void setIconWithSize(final int resId, final int sizeDp) {
        // firstIcon is built once, so sizeDp is ignored after the first call; resId 0 with no icon
        // yet creates nothing.
        if (firstIcon == null) {
            if (resId == 0) return;
            firstIcon = new ImageView(getContext());
            firstIcon.setScaleType(ImageView.ScaleType.CENTER);
            addView(firstIcon, LayoutParamsFactory.createFrame(sizeDp, sizeDp, Gravity.CENTER));
            // Applies the current transition state to the new view instead of leaving the
            // ImageView defaults.
            updateFirstIcon();
        }
        firstIcon.setImageResource(resId);
    }

    public void setIconColor(final int color) {
        // With no icon the color is not even stored, so updateColors later compares against the
        // old iconColor.
        if (firstIcon == null) return;
        iconColor = color;
        // BlendModeColorFilter exists only from API 29; older releases get a PorterDuff SRC_IN
        // filter.
        if (Build.VERSION.SDK_INT >= 29) {
            firstIcon.setColorFilter(new BlendModeColorFilter(color, y0.b_2.b()));
        } else {
            firstIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    @Override
    public void updateColors() {
        if (blurredBackground != null) {
            blurredBackground.updateColors();
            invalidate();
        }
        // Re-reads the same color key the factories used; the filter is replaced only when the
        // color actually changed.
        final int iconColor = s6_2.w0(s6_2.Kl, resourcesProvider);
        if (firstIcon != null && iconColor != this.iconColor) setIconColor(iconColor);
        // A RippleDrawable background is recolored in place; any other background is replaced by a
        // fresh selector built like the factories' one.
        if (getBackground() instanceof RippleDrawable) {
            s6_2.H1(getBackground(), s6_2.r1(0.15f, iconColor), true);

        }
        else {
            setBackground(s6_2.Y(
                h0_2.L(22),
                s6_2.r1(0.15f, iconColor),
                h0_2.L(6), h0_2.L(6), h0_2.L(6), h0_2.L(6)
            ));
        }
    }

    @Override
    public void addColorKeys(final HashSet<Integer> colorKeys) {}

    @Override
    public void onTransitionEnd(final float positionOffset, final int positionOffsetPixels) {}

    @Override
    public void onTransitionUpdate(
        final int position, final float positionOffset, final float positionOffsetPixels,
        final PageState progressSnapshot
    ) {
        // Only positions 0 and 1, the ids given to the two animators, trigger a refresh, and
        // either one updates both icons since each alpha reads both animators.
        if (position == 0) {
            updateFirstIcon();
            updateSecondIcon();
        }
        if (position == 1) {
            updateFirstIcon();
            updateSecondIcon();
        }
    }

    public void updateFirstIcon() {
        // The main icon uses the complement of firstAnimator's progress: at 0.25 it gets 0.75 and
        // stays visible, and it turns GONE only when firstAnimator reaches 1.
        final float progress = 1f - firstAnimator.progress;
        final float a = h0_2.T1(progress / 2f, progress, secondAnimator.progress);
        if (firstIcon != null) {
            firstIcon.setAlpha(a);
            firstIcon.setScaleX(h0_2.T1(0.4f, 1f, progress));
            firstIcon.setScaleY(h0_2.T1(0.4f, 1f, progress) * iconScale);
            firstIcon.setVisibility(progress > 0f ? View.VISIBLE : View.GONE);
        }
    }

    public void updateSecondIcon() {
        // The second icon uses firstAnimator's progress directly, so for any value strictly
        // between 0 and 1 both icons are visible at once.
        final float progress = firstAnimator.progress;
        final float a = h0_2.T1(progress / 2f, progress, secondAnimator.progress);
        if (secondIcon != null) {
            secondIcon.setAlpha(a);
            secondIcon.setScaleX(h0_2.T1(0.4f, 1f, progress));
            secondIcon.setScaleY(h0_2.T1(0.4f, 1f, progress));
            final int visibility = progress > 0f ? View.VISIBLE : View.GONE;
            // Visibility changes, and spinner.c is reset to -1, only on an actual flip; spinner
            // must be non-null here, which holds because BlurredTabsView.setLoading creates it
            // together with secondIcon.
            if (secondIcon.getVisibility() != visibility) {
                secondIcon.setVisibility(visibility);
                spinner.c = -1;
            }
        }
    }
}
