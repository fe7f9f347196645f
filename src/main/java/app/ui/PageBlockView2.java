package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a page block that shows uploaded media.
 */
public class PageBlockView2 extends FrameLayout {
    public final PageBlockHolder holder;

    public PageBlockView2(Context context, PageBlockHolder holder) {
        super(context);
        this.holder = holder;
        setTag(holder);
    }
}
