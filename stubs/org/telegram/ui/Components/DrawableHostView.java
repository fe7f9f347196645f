// Stand-in for the base messenger's view that shows a drawable filling it.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DrawableHostView extends View {
    public Drawable drawable;

    public DrawableHostView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
    }
}
