package app.drawing;

import android.graphics.Bitmap;

/**
 * Interface for processing a bitmap and producing an optional output result.
 */
public interface BitmapProcessor {
  /**
   * The result is untyped, so callers must cast it to whatever the implementation returns.
   */
  Object process(Bitmap src);
}
