package app.crop;

import android.view.View;

import org.telegram.ui.Components.Crop.CropAreaView;

/**
 * The crop editor: the photo view, the crop frame over it and the transform the gestures change.
 * While locked (an animation runs) gestures change nothing.
 */
public class CropContainer {
    public final View contentView;
    public final CropAreaView cropArea;
    public final CropMath math;
    public EditorPanel panel;
    public boolean locked;
    /** Whether the content is fitted to the whole view (no bottom bar taken off). */
    public boolean fitted;
    public int bottomPadding;
    public float topOffset;

    public CropContainer(View contentView, CropAreaView cropArea, CropMath math) {
        this.contentView = contentView;
        this.cropArea = cropArea;
        this.math = math;
    }

    /** Shows the content at the transform. */
    public void refresh(boolean animated) {
        contentView.setScaleX(math.scale);
        contentView.setScaleY(math.scale);
        contentView.setTranslationX(math.x);
        contentView.setTranslationY(math.y);
    }
}
