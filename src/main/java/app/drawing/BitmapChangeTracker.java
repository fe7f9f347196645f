package app.drawing;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

/**
 * Utility class for tracking changes to Android Bitmap objects.
 * Detects modifications via identity and generation ID comparison.
 */
public final class BitmapChangeTracker {
  /**
   * Held weakly so the tracker never keeps the bitmap alive. Once the bitmap is collected, get()
   * yields null and any non-null bitmap then reads as changed.
   */
  public WeakReference bitmapRef;
  public long generationId;
  /**
   * Starts true so isChanged reports a change until setBitmap has recorded a state.
   */
  public boolean stale = true;

  /**
   * Checks if the bitmap has been modified since last recording.
   *
   * @param bitmap The bitmap to check (can be null or recycled)
   * @return true if the bitmap is different or has been modified, false otherwise
   */
  public final boolean isChanged(Bitmap bitmap) {
    // Always return true if we haven't recorded state yet
    if (stale) return true;

    // Check if bitmap identity has changed
    Bitmap currentBitmap = bitmapRef != null ? (Bitmap) bitmapRef.get() : null;
    // Compares identity, not content: a different Bitmap object always counts as a change.
    if (currentBitmap != bitmap) return true;

    // Handle null or recycled bitmap: treat as "no content" state
    if (bitmap == null || bitmap.isRecycled()) return generationId != 0;

    // Check if bitmap content has been modified via generation ID
    return bitmap.getGenerationId() != generationId;
  }

  /**
   * Records the current state of the bitmap for future change detection.
   *
   * @param bitmap The bitmap to record (can be null or recycled)
   */
  public final void setBitmap(Bitmap bitmap) {
    // Store weak reference to bitmap
    bitmapRef = bitmap != null ? new WeakReference<Bitmap>(bitmap) : null;

    // Handle null or recycled bitmap
    generationId = (bitmap != null && !bitmap.isRecycled())
      ? bitmap.getGenerationId()
      : 0;
    stale = false;
  }
}
