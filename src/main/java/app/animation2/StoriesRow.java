package app.animation2;

/** A row of stories; its view is drawn active while there are stories to show. */
public class StoriesRow {
    public final ActiveView view;

    public StoriesRow(ActiveView view) {
        this.view = view;
    }

    /** A view that can be drawn active or inactive. */
    public interface ActiveView {
        void setActive(boolean active);
    }
}
