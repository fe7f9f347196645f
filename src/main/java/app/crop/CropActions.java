package app.crop;

/**
 * Interface defining the actions that can be performed on a crop editor.
 */
public interface CropActions {
    void apply();
    void finish();
    void reset();
    void setProgress(float progress);
    /**
     * Read by ActionClickListener after a click to sync the view's mirrored state.
     */
    boolean isMirrored();
    boolean isRotated();
}
