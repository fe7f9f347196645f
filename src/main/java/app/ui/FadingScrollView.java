/*
 * Horizontal scroll view that paints a strip over each edge that still has content to scroll to.
 * It also caps its own width at the owner's maxContentWidth unless the parent gives an exact
 * width. On each draw, leftFade and rightFade are given whether their side can scroll, and a side
 * is painted only while its returned value is above zero.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.HorizontalScrollView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Components.cr;
import org.telegram.ui.Components.yx0;

public final class FadingScrollView extends HorizontalScrollView {
    public final yx0 edgePainter = new yx0(1);
    public final org.telegram.ui.Components.v5_2 leftFade;
    public final org.telegram.ui.Components.v5_2 rightFade;
    public final RowEditorView owner;

    public FadingScrollView(RowEditorView rowEditorView, Context context) {
        super(context);
        this.owner = rowEditorView;
        cr interpolator = cr.h;
        this.leftFade = new org.telegram.ui.Components.v5_2(this, 300L, interpolator);
        this.rightFade = new org.telegram.ui.Components.v5_2(this, 300L, interpolator);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        boolean canScrollLeft = canScrollHorizontally(-1);
        float leftAlpha = this.leftFade.e(canScrollLeft);
        boolean canScrollRight = canScrollHorizontally(1);
        float rightAlpha = this.rightFade.e(canScrollRight);
        boolean fadeLeft = leftAlpha > 0.0f;
        boolean fadeRight = rightAlpha > 0.0f;
        if (fadeLeft || fadeRight) {
            // Children and strips go into one offscreen layer that covers the visible window. The
            // coordinates add getScrollX because the canvas is in scrolled content space. Example:
            // scrollX 100 and width 300 give a layer from 100 to 400, with a strip of width L(48)
            // at each end.
            canvas.saveLayerAlpha(getScrollX(), 0.0f, getScrollX() + getWidth(), getHeight(), 255, 31);
        }
        super.dispatchDraw(canvas);
        if (fadeLeft || fadeRight) {
            canvas.save();
            if (leftAlpha > 0.0f) {
                AndroidUtilities.P.set(getScrollX(), 0.0f, getScrollX() + AndroidUtilities.L(48.0f), getHeight());
                this.edgePainter.q(canvas, AndroidUtilities.P, 0, leftAlpha);
            }
            if (rightAlpha > 0.0f) {
                AndroidUtilities.P.set((getScrollX() + getWidth()) - AndroidUtilities.L(48.0f), 0.0f, getScrollX() + getWidth(), getHeight());
                this.edgePainter.q(canvas, AndroidUtilities.P, 2, rightAlpha);
            }
            canvas.restore();
            // Pops the layer saved above, under the same condition as that save, so that saves and
            // restores stay balanced.
            canvas.restore();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Children are measured without a width limit, and then the result is capped. Under
        // AT_MOST (Integer.MIN_VALUE) the cap is the smaller of maxContentWidth and the given
        // size; otherwise it is maxContentWidth. Example: AT_MOST 500, maxContentWidth 400 and
        // content 600 give 400.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), 0), heightMeasureSpec);
        if (mode == Integer.MIN_VALUE) {
            size = Math.min(this.owner.maxContentWidth, MeasureSpec.getSize(widthMeasureSpec));
        } else {
            size = this.owner.maxContentWidth;
        }
        setMeasuredDimension(Math.min(getMeasuredWidth(), size), getMeasuredHeight());
    }
}
