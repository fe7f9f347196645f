package app.animation2;

/** A screen part that opens a dialog's stories in the stories viewer. */
public class StoriesHost {
    public final Viewer viewer;

    public StoriesHost(Viewer viewer) {
        this.viewer = viewer;
    }

    /** The stories viewer. */
    public interface Viewer {
        void openStories(long dialogId, boolean animated);
    }
}
