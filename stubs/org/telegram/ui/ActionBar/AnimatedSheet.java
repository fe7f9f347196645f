// Stand-in for the base messenger's animated sheet: a dialog whose container, dimmed background and content
// are plain views; openAnimationRes names the content's opening animation (0 or -1 for none).
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class AnimatedSheet extends Dialog {
    public final FrameLayout containerView;
    public final View backgroundView;
    public final FrameLayout contentView;
    public int openAnimationRes;

    public AnimatedSheet(Context context) {
        super(context);
        containerView = new FrameLayout(context);
        backgroundView = new View(context);
        backgroundView.setBackgroundColor(0x66000000);
        contentView = new FrameLayout(context);
        contentView.setBackgroundColor(Color.WHITE);
        containerView.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
        containerView.addView(contentView, new FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        setContentView(containerView);
    }
}
