/*
 * Handles pinch gestures for one of two targets, chosen by mode. Mode 0 treats target as a
 * TouchHandler and zooms its host CropContainer's CropMath around the pinch focus, with the math
 * scale capped at 30. Any other mode treats target as a CropController whose window is resized.
 * onScaleBegin sets the layout to the maxScale size. onScale then changes only scale, viewWidth,
 * viewHeight and the two spring targets. onScaleEnd stores the scale and writes the real size back
 * through updateViewSize, either at once or through a ScaleAnimListener.
 */
package app.crop;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import app.callback.DispatchRunnable;
import app.delegate.Preferences;

import crop.CropController;
import floating.CropHost;
import floating.ScaleAnimListener;

import g8.c9_2;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.d3_2;
import org.telegram.ui.Components.Crop.CropAreaView;

import w1.g_2;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final int mode;
    public final Object target;

    public ScaleListener(Object obj, int i9) {
        this.mode = i9;
        this.target = obj;
    }

    private final void ignoreScale(ScaleGestureDetector scaleGestureDetector) {
    }

    /**
     * Writes the current scale's size into layoutParams, using the same width and height formulas
     * as onScale, then applies the layout and invalidates the renderer. It is the step that
     * shrinks the window from the maxScale size set in onScaleBegin.
     */
    public void updateViewSize() {
        CropController cropController = (CropController) this.target;
        cropController.viewWidth = (int) (cropController.baseWidth() * cropController.scale);
        WindowManager.LayoutParams layoutParams = cropController.layoutParams;
        layoutParams.width = cropController.viewWidth;
        int contentWidth = cropController.host.contentWidth();
        int contentHeight = cropController.host.contentHeight();
        // Height-to-width ratio of the content, or 0.5625 when either dimension is zero or
        // negative; for example, 1080 wide by 1920 high gives about 1.778.
        float f9 = (contentWidth <= 0 || contentHeight <= 0) ? 0.5625f : (float) contentHeight / contentWidth;
        // The inner int cast truncates before scaling: if sizeFactor(f9) * f9 came to 300.7, it
        // becomes 300, and scale 1.5 then gives a height of 450.
        cropController.viewHeight = (int) ((int) (CropController.sizeFactor(f9) * f9) * cropController.scale);
        layoutParams.height = cropController.viewHeight;
        cropController.applyLayout();
        cropController.presenter.renderer.invalidate();
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        switch (this.mode) {
            case 0:
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                // Returning false leaves the event unhandled, so the detector keeps accumulating
                // movement instead of applying a NaN or infinite factor.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                CropContainer cropContainer = ((TouchHandler) this.target).host;
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();
                CropAreaView cropAreaView = cropContainer.cropArea;
                View view = cropContainer.contentView;
                if (cropContainer.locked) {
                    return true;
                }
                float f9 = cropContainer.math.scale;
                // Caps the resulting scale at exactly 30: with scale 20 and factor 2, the factor
                // becomes 1.5, and 20 * 1.5 = 30.
                if (f9 * scaleFactor > 30.0f) {
                    scaleFactor = 30.0f / f9;
                }
                float f10 = 0.0f;
                if (!cropContainer.fitted) {
                    f10 = AndroidUtilities.m_3;
                }
                // Turns the focus into an offset from the view center, as a fraction of the crop
                // width, and then into the math's units, so scaleAt pivots on the pinch point. The
                // Y pivot is built the same way from d3_2.y and the crop height.
                float width = (focusX - (view.getWidth() / 2)) / cropAreaView.getCropWidth();
                float scaledX = CropMath.scaledWidth(cropContainer.math) * width;
                float height = d3_2.y(view.getHeight() - cropContainer.bottomPadding - f10, cropContainer.topOffset, 2.0f, focusY) / cropAreaView.getCropHeight();
                float scaledY = CropMath.scaledHeight(cropContainer.math) * height;
                CropMath.scaleAt(cropContainer.math, scaleFactor, scaledX, scaledY);
                cropContainer.refresh(false);
                return true;
            default:
                CropController cropController = (CropController) this.target;
                cropController.scale = c9_2.a(cropController.scale * scaleGestureDetector.getScaleFactor(), 0.75f, cropController.maxScale);
                cropController.viewWidth = (int) (cropController.baseWidth() * cropController.scale);
                int contentWidth = cropController.host.contentWidth();
                int contentHeight = cropController.host.contentHeight();
                float f12 = (contentWidth <= 0 || contentHeight <= 0) ? 0.5625f : (float) contentHeight / contentWidth;
                cropController.viewHeight = (int) ((int) (CropController.sizeFactor(f12) * f12) * cropController.scale);
                AndroidUtilities.g3(new DispatchRunnable(this, 19));
                float focusX2 = scaleGestureDetector.getFocusX();
                Point point = AndroidUtilities.q;
                // The focus picks the side: at or past half of q.x the view goes to the right
                // side, so q.x 1080, viewWidth 400 and edgeMargin() 16 give 664. Otherwise the
                // view goes to edgeMargin().
                float edgeMargin = focusX2 >= ((float) point.x) / 2.0f ? (point.x - cropController.viewWidth) - CropController.edgeMargin() : CropController.edgeMargin();
                g_2 springAnimation = cropController.springX;
                if (!springAnimation.f) {
                    springAnimation.b = cropController.targetX;
                    springAnimation.c = true;
                    springAnimation.m.i = edgeMargin;
                } else {
                    springAnimation.m.i = edgeMargin;
                }
                springAnimation.h();
                float focusY2 = scaleGestureDetector.getFocusY();
                float f13 = cropController.viewHeight;
                // Centers the view vertically on the focus before clampOffset: a focus of 800 with
                // a height of 300 asks for 650.
                float clampOffset = CropController.clampOffset(focusY2 - (f13 / 2.0f), f13);
                g_2 springAnimation2 = cropController.springY;
                if (!springAnimation2.f) {
                    springAnimation2.b = cropController.targetY;
                    springAnimation2.c = true;
                    springAnimation2.m.i = clampOffset;
                } else {
                    springAnimation2.m.i = clampOffset;
                }
                springAnimation2.h();
                return true;
        }
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                CropController cropController = (CropController) this.target;
                WindowManager.LayoutParams layoutParams = cropController.layoutParams;
                CropHost cropHost = cropController.host;
                // A resize still pending when a new pinch starts is dropped: its flags are
                // cleared, host animations are cancelled and pendingCallback is passed to
                // AndroidUtilities.r.
                if (cropController.resizePending) {
                    cropController.resizePending = false;
                    cropController.adjusting = false;
                    cropHost.cancelAnimations();
                    AndroidUtilities.r(cropController.pendingCallback);
                }
                cropController.scaling = true;
                // The layout takes the largest size the gesture can reach, because onScale changes
                // only viewWidth and viewHeight and never layoutParams.
                layoutParams.width = (int) (cropController.baseWidth() * cropController.maxScale);
                int contentWidth = cropHost.contentWidth();
                int contentHeight = cropHost.contentHeight();
                float f9 = (contentWidth <= 0 || contentHeight <= 0) ? 0.5625f : (float) contentHeight / contentWidth;
                layoutParams.height = (int) ((int) (CropController.sizeFactor(f9) * f9) * cropController.maxScale);
                cropController.applyLayout();
                return true;
        }
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // The final scale is stored under "scale_factor" with SharedPreferences apply(),
                // which updates memory at once and writes to disk in the background.
                Preferences preferences = Preferences.getInstance();
                CropController cropController = (CropController) this.target;
                float f9 = cropController.scale;
                ((SharedPreferences) preferences.prefs).edit().putFloat("scale_factor", f9).apply();
                // When neither spring has its f flag set, the layout shrinks to the final size
                // immediately. Otherwise each spring without f goes into the list, and a
                // ScaleAnimListener is attached to each spring that has it.
                if (!cropController.springX.f && !cropController.springY.f) {
                    updateViewSize();
                    return;
                }
                ArrayList arrayList = new ArrayList();
                ScaleAnimListener scaleAnimListener = new ScaleAnimListener(this, arrayList);
                g_2 springAnimation = cropController.springX;
                if (!springAnimation.f) {
                    arrayList.add(springAnimation);
                } else {
                    springAnimation.a(scaleAnimListener);
                }
                g_2 springAnimation2 = cropController.springY;
                if (!springAnimation2.f) {
                    arrayList.add(springAnimation2);
                    return;
                } else {
                    springAnimation2.a(scaleAnimListener);
                    return;
                }
        }
    }
}
