/*
 * Draws the large wallet gram icon inline at x offset f, with its look driven by the state of a
 * ScaleLayoutHost. Nothing is drawn while the host hides the icon, and the icon draws at full
 * alpha when the host is not animating. While the host animates, progress is clamped to 0..1. At
 * progress 0 the icon's scaled screen bounds are recorded in iconBounds. Below 1 a shared
 * PlaceholderDrawable is drawn at alpha 1-progress, then the real icon at alpha progress, so the
 * two cross-fade.
 */
package org.telegram.ui.Wallet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.chatgram.messenger.R;

import org.telegram.ui.Components.IconDrawableBase;

public final class WalletGramDrawable extends IconDrawableBase {
    public final ScaleLayoutHost owner;

    public WalletGramDrawable(ScaleLayoutHost scaleLayoutHost) {
        super(R.drawable.wallet_gram_large, 0);
        this.owner = scaleLayoutHost;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        ScaleLayoutHost scaleLayoutHost = this.owner;
        FrameLayout.LayoutParams layoutParams = scaleLayoutHost.iconLayoutParams;
        // Nothing is drawn while the icon is hidden
        if (scaleLayoutHost.iconHidden) {
            return;
        }
        // drawAlpha is reset on every call, so an alpha left from an earlier animated draw does
        // not carry into a static one.
        drawAlpha = 1.0f;
        if (scaleLayoutHost.animating) {
            float progress = Math.max(0.0f, Math.min(1.0f, scaleLayoutHost.progress));
            if (progress == 0.0f) {
                float frameWidth = this.drawable.getIntrinsicWidth() * scaleLayoutHost.scale;
                float frameHeight = this.drawable.getIntrinsicHeight();
                float scale = scaleLayoutHost.scale;
                float scaledHeight = frameHeight * scale;
                // For example, scale 2, x 10 and leftMargin 4 give left = 24. With a 20 by 20 icon
                // and a container 100 high, the rect is 40 by 40 with top = 50 - 20 + topMargin.
                float left = (scale * f) + layoutParams.leftMargin;
                float top = (scaleLayoutHost.iconContainer.getHeight() / 2.0f) - (scaledHeight / 2.0f) + layoutParams.topMargin;
                scaleLayoutHost.iconBounds.set(left, top, frameWidth + left, scaledHeight + top);
            }
            // Until fully shown, the placeholder is drawn with the remaining alpha
            if (progress < 1.0f) {
                if (scaleLayoutHost.placeholder == null) {
                    // The placeholder is created once and kept on the host, and the host is
                    // notified right after it is created.
                    scaleLayoutHost.placeholder = new PlaceholderDrawable(this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
                    scaleLayoutHost.onPlaceholderCreated();
                }
                Drawable drawable2 = this.drawable;
                scaleLayoutHost.placeholder.setBounds(drawable2.getBounds());
                PlaceholderDrawable placeholderDrawable = scaleLayoutHost.placeholder;
                placeholderDrawable.phase = scaleLayoutHost.placeholderState.phase;
                // The drawable and the tint flag are swapped only for this one super.draw call and
                // restored right after, so the placeholder is drawn untinted while the real icon
                // keeps its tint.
                this.drawable = placeholderDrawable;
                this.tintEnabled = false;
                drawAlpha = 1.0f - progress;
                super.draw(canvas, charSequence, i, i2, f, i3, i4, i5, paint);
                this.drawable = drawable2;
                this.tintEnabled = true;
            }
            drawAlpha = progress;
            // At progress 0 the real icon would be fully transparent, so only the placeholder pass
            // runs.
            if (progress == 0.0f) {
                return;
            }
        }
        super.draw(canvas, charSequence, i, i2, f, i3, i4, i5, paint);
    }
}
