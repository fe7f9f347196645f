package floating;

/**
 * What the floating crop window shows (a picture-in-picture source): its content's size, the
 * animations it runs, and its refresh.
 */
public interface CropHost {
    int contentWidth();

    int contentHeight();

    /** Stops the content's running animations. */
    void cancelAnimations();

    /** Draws the content again. */
    void refresh();
}
