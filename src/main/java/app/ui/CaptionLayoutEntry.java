package app.ui;

import android.text.Layout;

/** A caption's text layout and where it sits in the editor (x, y of its top left corner). */
public final class CaptionLayoutEntry {
    public final PageCaptionView caption;
    public final Layout layout;
    public final int x;
    public final int y;

    public CaptionLayoutEntry(PageCaptionView caption, Layout layout, int x, int y) {
        this.caption = caption;
        this.layout = layout;
        this.x = x;
        this.y = y;
    }
}
