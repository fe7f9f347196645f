// Stand-in for the base messenger's wallet drawable: a plain rounded accent shape.
package org.telegram.ui.Wallet;

import android.graphics.Canvas;

public class WalletDrawable extends app.drawables.PaintedDrawable {
    public WalletDrawable() {
        paint.setColor(0xFF3A8DDE);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }
}
