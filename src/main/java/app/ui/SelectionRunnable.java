/*
 * Places the caret in one of a CaptionEditor's two fields at horizontal position offsetX. Kind 0
 * uses the last line of upperField and any other kind the first line of lowerField. Without a
 * layout the caret goes to the end of the text, and the result is clamped to the range 0 to length
 * either way.
 */
package app.ui;

import android.text.Layout;

public final class SelectionRunnable implements Runnable {
    public final int kind;

    public final CaptionEditor owner;

    public final float offsetX;

    public SelectionRunnable(CaptionEditor owner, float offsetX, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.offsetX = offsetX;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                EditTextField upperField = this.owner.upperField;
                Layout layout = upperField.getLayout();
                CaptionEditor captionEditor = this.owner;
                upperField.setSelection(Math.max(0, Math.min(layout != null ? layout.getOffsetForHorizontal(Math.max(0, layout.getLineCount() - 1), this.offsetX) : upperField.length(), captionEditor.upperField.length())));
                return;
            default:
                EditTextField lowerField = this.owner.lowerField;
                Layout lowerLayout = lowerField.getLayout();
                CaptionEditor lowerEditor = this.owner;
                lowerField.setSelection(Math.max(0, Math.min(lowerLayout != null ? lowerLayout.getOffsetForHorizontal(0, this.offsetX) : lowerField.length(), lowerEditor.lowerField.length())));
                return;
        }
    }
}
