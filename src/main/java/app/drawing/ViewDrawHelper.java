/*
 * Static drawing helpers that reuse shared static Matrix and RectF scratch objects instead of
 * allocating, so calls must not overlap across threads. One helper draws a ChatItem into a view's
 * coordinate space, with optional layer alpha. Another stretches a painter's bitmap to fill a
 * view, and a third builds a mode 0 arrow drawable.
 */
package app.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import chat.ChatItem;

import drawables.ColorInvalidator;

import render.BitmapPainter;

import viewutil.ViewBounds;

/**
 * Helper class for drawing custom views with zero allocation.
 * Uses pre-allocated static scratch objects to avoid GC pressure.
 *
 * Main method: drawLayerWithAlpha() draws ChatItem layers
 */
public abstract class ViewDrawHelper {

  public static final Matrix scratchMatrix = new Matrix();
  public static final RectF scratchRect = new RectF();
  public static final RectF tmpRect = new RectF();

  public static void drawLayer(ChatItem chatItem, Canvas canvas, RectF chatRect, View target, ViewGroup rootView) {
    // Full opacity, so no alpha layer is created.
    drawLayerWithAlpha(chatItem, canvas, chatRect, target, rootView, 255);
  }

  public static void drawLayerWithAlpha(ChatItem chatItem, Canvas canvas, RectF chatRect, View target, ViewGroup rootView, int alpha) {
    // Nothing is drawn for alpha of 0 or less, for a null item, or when computeOffset returns
    // false.
    if (alpha <= 0 || chatItem == null) return;
    final RectF offset = tmpRect;
    if (!ViewBounds.computeOffset(target, rootView, offset))
      return;

    final float offsetX = offset.left;
    final float offsetY = offset.top;

    // chatRect is shifted by minus the offset and the canvas by plus the offset; for example, rect
    // left/top (100, 200) with offset (40, 60) gives src (60, 140), which the translation puts
    // back at (100, 200).
    final RectF src = scratchRect;
    src.set(chatRect);
    src.offset(-offsetX, -offsetY);

    final boolean needTranslate = offsetX != 0 || offsetY != 0;
    final boolean needLayer = alpha != 255;

    if (needTranslate) {
      canvas.save();
      canvas.translate(offsetX, offsetY);
    }
    // The alpha layer is saved only when alpha is not 255, and the restores run in reverse order
    // of the saves.
    if (needLayer) {
      canvas.saveLayerAlpha(src, alpha);
    }

    chatItem.draw(canvas, src);

    if (needLayer) {
      canvas.restore();
    }
    if (needTranslate) {
      canvas.restore();
    }
  }

  public static void fitMatrixToView(BitmapPainter matrix, View boundsView) {
    // Does nothing for a null painter, a zero-sized view, or a missing, recycled or empty bitmap.
    if (matrix == null ||
      boundsView == null || boundsView.getWidth() == 0 || boundsView.getHeight() == 0) return;
    final Bitmap bitmap = matrix.bitmap;
    if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return;
    final Matrix bitmapMatrix = scratchMatrix; // reuse static
    bitmapMatrix.reset();
    // Scales the two axes independently to fill the view; a 200×100 view over a 100×100 bitmap
    // gives sx 2 and sy 1.
    final float sx = (float) boundsView.getWidth() / bitmap.getWidth();
    final float sy = (float) boundsView.getHeight() / bitmap.getHeight();
    bitmapMatrix.setScale(sx, sy);
    matrix.matrix.set(bitmapMatrix);
  }

  public static ArrowBadgeDrawable createArrowDrawable(ColorInvalidator resourcesDelegate, int appliedColor, int alpha) {
    // Passes the colour and alpha on as the mode 0 box size.
    return new ArrowBadgeDrawable(appliedColor, alpha, resourcesDelegate);
  }
}
