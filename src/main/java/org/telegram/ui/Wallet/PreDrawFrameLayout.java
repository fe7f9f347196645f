/*
 * Frame layout that keeps a pre-draw listener registered on its view tree while it is attached to
 * a window. After every layout pass it asks its owning ProgressView to update its layout.
 */
package org.telegram.ui.Wallet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class PreDrawFrameLayout extends FrameLayout {
   
   public final ProgressView owner;
   public View anchorView;
   public int mode;
   public float offset;
   /**
    * A single listener is created per instance, so the same object is both added on attach and
    * removed on detach.
    */
   public final PreDrawListener preDrawListener = new PreDrawListener(1, this);
   
   public PreDrawFrameLayout(ProgressView owner, Context context) {
      super(context);
      this.owner = owner;
   }
   
   @Override public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      getViewTreeObserver().addOnPreDrawListener(preDrawListener);
   }
   
   @Override public final void onDetachedFromWindow() {
      // The listener is removed before the superclass detaches, while the view tree observer still
      // belongs to this window.
      getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
      super.onDetachedFromWindow();
   }
   
   @Override public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      owner.updateLayout();
   }
}
