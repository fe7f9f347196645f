package app.crop;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The crop editor's view. Its mirror and rotation state follow what the editor's actions report
 * (see ActionClickListener).
 */
public class CropEditorView extends FrameLayout {
    public CropActions actions;
    public boolean mirrored;
    public boolean rotated;

    public CropEditorView(Context context) {
        super(context);
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
        invalidate();
    }

    public void setRotated(boolean rotated) {
        this.rotated = rotated;
        invalidate();
    }
}
