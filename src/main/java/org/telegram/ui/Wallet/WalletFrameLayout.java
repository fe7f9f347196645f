/*
 * A FrameLayout whose overridden callbacks each switch on a fixed mode. For the matching mode, a
 * callback casts payload to the type that mode expects; every other mode falls through to plain
 * FrameLayout behaviour. Mode 2 keeps a rounded-rect Path in payload, rebuilds it on each size
 * change and clips child drawing to it. Mode 1 draws only the overlay-tagged child and intercepts
 * touches while an AnimatedBackground overlay is active, and modes 5 and 9 drop touches while
 * their host sets touchBlocked. Mode 6 paints a bottom inset strip, mode 7 builds a tinted rounded
 * button with an animated title and a small caption, and mode 11 keeps a FadeGradientView above
 * its siblings. Mode and payload must agree, because each cast happens at call time.
 */
package org.telegram.ui.Wallet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import animation.InsetLayer;
import com.google.android.recaptcha.internal.a_2;
import containers.ExpandableContainer;
import content.ContentItem;
import descriptors.ItemDescriptor;
import layout.LayoutParamsFactory;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.ActionBar.ThemeDescriptors;
import org.telegram.ui.ActionBar.ThemeDrawable;
import org.telegram.ui.Components.AnimatedTextView;
import org.telegram.ui.Components.Interpolators;
import tasks.ListFragment;
import app.tasks.PremiumFragment;
import app.text.PhotoViewerHost;
import themes.ThemeSource;
import touch.TouchLockHost;
import widgets.FadeGradientView;

public final class WalletFrameLayout extends FrameLayout {
    // Selects the overridden behaviour; payload holds the object that mode works with
    public final int mode;
    /**
     * payload is not final because the mode-7 constructor assigns it after building the title. For
     * mode 10 built by the int constructor, it stays null.
     */
    public Object payload;

    public WalletFrameLayout(int mode, Context context, Object payload) {
        super(context);
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * The mode is not checked here; payload must already be a FadeGradientView, as the int
     * constructor creates for mode 11. Binding also sets 48dp fade heights at the top and bottom.
     */
    public void bindContent(ContentItem item, ItemDescriptor descriptor) {
        FadeGradientView groupPhotosContainer = (FadeGradientView) this.payload;
        groupPhotosContainer.bind(item, descriptor);
        groupPhotosContainer.setIgnoreFastWay(true);
        groupPhotosContainer.setFadeHeightTop(AndroidUtilities.dp(48.0f));
        groupPhotosContainer.setFadeHeightBottom(AndroidUtilities.dp(48.0f));
    }

    @Override
    public void addView(View view, int i, int i2) {
        switch (this.mode) {
            case 12:
                super.addView(view, i, i2);
                ((ExpandableContainer) this.payload).onChildAdded();
                return;
            default:
                super.addView(view, i, i2);
                return;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        switch (this.mode) {
            case 2:
                // The canvas state is saved and restored around the children only, so the clip
                // does not carry over into later drawing on this canvas.
                int saveCount = canvas.save();
                canvas.clipPath((Path) this.payload);
                super.dispatchDraw(canvas);
                canvas.restoreToCount(saveCount);
                return;
            default:
                super.dispatchDraw(canvas);
                return;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 5:
                // Returning false without calling super keeps the event from reaching the children
                // while touchBlocked is set.
                return ((PremiumFragment) this.payload).touchBlocked ? false : super.dispatchTouchEvent(motionEvent);
            case 9:
                return ((TouchLockHost) this.payload).touchBlocked ? false : super.dispatchTouchEvent(motionEvent);
            default:
                return super.dispatchTouchEvent(motionEvent);
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View view, long j) {
        switch (this.mode) {
            case 1:
                AnimatedBackground backgroundOverlayContainerView = (AnimatedBackground) this.payload;
                // While the overlay is active, only the child whose tag is the OVERLAY_TAG object
                // is drawn; tags are compared by identity. Every other child is skipped and
                // reports false.
                return (backgroundOverlayContainerView.overlayActive && view.getTag() != AnimatedBackground.OVERLAY_TAG) ? false : super.drawChild(canvas, view, j);
            default:
                return super.drawChild(canvas, view, j);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        switch (this.mode) {
            case 6:
                super.onDraw(canvas);
                InsetLayer insetLayer = (InsetLayer) this.payload;
                // The strip is drawn over the background and spans the full width, bottomInset
                // pixels up from the bottom edge. For example, a height of 800 and an inset of 48
                // give a strip from 752 to 800. With an inset of 0 or less nothing is drawn.
                if (insetLayer.bottomInset > 0) {
                    canvas.drawRect(0.0f, getHeight() - insetLayer.bottomInset, getWidth(), getHeight(), insetLayer.insetPaint);
                    return;
                }
                return;
            default:
                super.onDraw(canvas);
                return;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                return ((AnimatedBackground) this.payload).overlayActive ? true : super.onInterceptTouchEvent(motionEvent);
            default:
                return super.onInterceptTouchEvent(motionEvent);
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        switch (this.mode) {
            case 6:
                super.onLayout(z, i, i2, i3, i4);
                InsetLayer insetLayer = (InsetLayer) this.payload;
                // z is the changed flag, so the current state is reapplied only on a layout that
                // changed the bounds, and only while applyOnLayout is set.
                if (!insetLayer.applyOnLayout || !z) {
                    return;
                }
                insetLayer.applyState(insetLayer.state.current);
                return;
            default:
                super.onLayout(z, i, i2, i3, i4);
                return;
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        switch (this.mode) {
            case 0:
                super.onMeasure(i, i2);
                // The width comes from the normal measure. The height ignores its spec and is
                // replaced by the size calculator's result for a 4dp input, rounded up.
                setMeasuredDimension(getMeasuredWidth(), (int) Math.ceil(((ProgressView) this.payload).sizeCalculator.measure(AndroidUtilities.dp(4.0f))));
                return;
            default:
                super.onMeasure(i, i2);
                return;
        }
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        switch (this.mode) {
            case 2:
                super.onSizeChanged(i, i2, i3, i4);
                Path path = (Path) this.payload;
                // These sizes exclude padding. The path is built at the origin and then offset by
                // the left and top padding.
                float paddingLeft = (i - getPaddingLeft()) - getPaddingRight();
                float paddingTop = (i2 - getPaddingTop()) - getPaddingBottom();
                path.rewind();
                // The corner radii scale with the box. For 200 by 121.2122 px of content, rx =
                // 200*0.15/2 = 15 and ry = 0.15*121.2122/1.212122 = 15. rewind clears the old
                // shape first, so the path never holds two rectangles.
                path.addRoundRect(0.0f, 0.0f, paddingLeft, paddingTop, paddingLeft * 0.15f / 2.0f, 0.15f * paddingTop / 1.212122f, Path.Direction.CW);
                path.offset(getPaddingLeft(), getPaddingTop());
                return;
            default:
                super.onSizeChanged(i, i2, i3, i4);
                return;
        }
    }

    @Override
    public void onViewAdded(View view) {
        switch (this.mode) {
            case 11:
                super.onViewAdded(view);
                // The fade view is raised after every addition, so it stays above children added
                // after the constructor added it.
                bringChildToFront((FadeGradientView) this.payload);
                return;
            default:
                super.onViewAdded(view);
                return;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        switch (this.mode) {
            case 3:
                super.onWindowFocusChanged(z);
                // Only gaining focus is forwarded; losing focus never calls setFocused(false).
                if (z) {
                    ((FocusReceiver) this.payload).setFocused(true);
                    return;
                }
                return;
            default:
                super.onWindowFocusChanged(z);
                return;
        }
    }

    @Override
    public void setTranslationY(float f) {
        switch (this.mode) {
            case 4:
                super.setTranslationY(f);
                ListFragment listFragment = (ListFragment) this.payload;
                View view = listFragment.overlayView;
                // The overlay is invalidated only while shown.
                if (view == null || view.getVisibility() != View.VISIBLE) {
                    return;
                }
                listFragment.overlayView.invalidate();
                return;
            case 8:
                PhotoViewerHost photoViewerHost = (PhotoViewerHost) this.payload;
                // Mode 8 skips both the move and the label update when the value is unchanged or
                // there is no label. Without a label, this view's translation never changes.
                if (getTranslationY() == f || photoViewerHost.actionBarLabel == null) {
                    return;
                }
                super.setTranslationY(f);
                photoViewerHost.actionBarLabel.updateLayout();
                return;
            default:
                super.setTranslationY(f);
                return;
        }
    }

    public WalletFrameLayout(Context context, String str, ThemeSource themeSource) {
        super(context);
        this.mode = 7;
        // The background is a 12dp rounded shape in the accent colour at 0.06 alpha, and
        // applyBackground also receives a selector built from the same key at 0.06.
        int cornerRadius = AndroidUtilities.dp(12.0f);
        int colorKey = Theme2.accentColorKey;
        ShapeDrawable shapeDrawable = Theme2.createRoundRectDrawable(cornerRadius, Theme2.multiplyAlpha(0.06f, Theme2.getColor(colorKey, themeSource)));
        ThemeDrawable themeDrawable = ThemeDescriptors.createSelectorDrawable(0.06f, colorKey);
        setBackground(shapeDrawable);
        ThemeDescriptors.applyBackground(this, shapeDrawable, themeDrawable, null, themeSource);
        // Both texts go into the returned group. The group is inset 6dp on each side and centred
        // by gravity 17, which is Gravity.CENTER.
        ViewGroup groupInviteLayout = a_2.h(context, 1);
        addView(groupInviteLayout, LayoutParamsFactory.createFrame(-1, -2.0f, 17, 6.0f, 0.0f, 6.0f, 0.0f));
        AnimatedTextView animatedTextView = new AnimatedTextView(context, false, true, true);
        // The animated title is kept in payload. The caption TextView is not stored in any field.
        this.payload = animatedTextView;
        animatedTextView.setAnimationProperties(0.6f, 450L, Interpolators.EASE_OUT);
        animatedTextView.setTextSize(AndroidUtilities.dp(17.0f));
        ThemeDescriptors.applyAnimatedTextColor(animatedTextView, colorKey, themeSource);
        animatedTextView.setScaleProperty(0.7f);
        animatedTextView.setGravity(Gravity.CENTER);
        animatedTextView.setTypeface(AndroidUtilities.getMediumTypeface());
        animatedTextView.setAllowCancel(true);
        groupInviteLayout.addView(animatedTextView, LayoutParamsFactory.createLinear(0.0f, 0.0f, 0.0f, 1.66f, -1, 20));
        TextView textView = new TextView(context);
        // The text is 11dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0f);
        ThemeDescriptors.applyTextColor(textView, colorKey, themeSource);
        textView.setGravity(17);
        groupInviteLayout.addView(textView, LayoutParamsFactory.createLinear(0.0f, 0.0f, 0.0f, 0.0f, -1, -2));
        textView.setText(str);
    }

    public WalletFrameLayout(InsetLayer insetLayer, Context context) {
        super(context);
        this.mode = 6;
        this.payload = insetLayer;
        // Without this call FrameLayout skips onDraw, and the mode-6 inset strip would never be
        // painted.
        setWillNotDraw(false);
    }

    public WalletFrameLayout(Context context, int i) {
        super(context);
        this.mode = i;
        // Mode 10 keeps a null payload, and mode 11 builds and adds the fade view. Every other
        // value gets a fresh Path and turns off clipping of children and padding, so content may
        // draw past the bounds.
        switch (i) {
            case 10:
                return;
            case 11:
                FadeGradientView fadeGradientView = new FadeGradientView(context);
                this.payload = fadeGradientView;
                addView(fadeGradientView, LayoutParamsFactory.createMatchParent());
                return;
            default:
                this.payload = new Path();
                setClipChildren(false);
                setClipToPadding(false);
                return;
        }
    }
}
