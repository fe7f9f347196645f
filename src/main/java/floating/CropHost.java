package floating;

/** What the floating crop window shows: its content's size, and the animations it runs. */
public interface CropHost {
    int contentWidth();

    int contentHeight();

    /** Stops the content's running animations. */
    void cancelAnimations();
}
