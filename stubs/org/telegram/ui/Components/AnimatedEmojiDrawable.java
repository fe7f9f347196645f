// Stand-in for the base messenger's custom-emoji drawable: stands for one emoji document and redraws the views showing it.
package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;

public class AnimatedEmojiDrawable extends Drawable {
    public final int currentAccount;
    public final long documentId;
    public final int cacheType;
    private final ArrayList<View> views = new ArrayList<>();

    public AnimatedEmojiDrawable(int currentAccount, long documentId, int cacheType) {
        this.currentAccount = currentAccount;
        this.documentId = documentId;
        this.cacheType = cacheType;
    }

    public static AnimatedEmojiDrawable make(int currentAccount, long documentId, Object document, int cacheType) {
        return new AnimatedEmojiDrawable(currentAccount, documentId, cacheType);
    }

    /** The view is invalidated whenever the emoji changes. */
    public void addView(View view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public void removeView(View view) {
        views.remove(view);
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        for (View view : views) {
            view.invalidate();
        }
    }

    /** The emoji's image is never loaded here, so nothing is drawn. */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
