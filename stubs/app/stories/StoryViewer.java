// Stand-in for the base messenger's story viewer: records the story it was asked to open.
package app.stories;

import android.content.Context;

public class StoryViewer {
    public boolean isShowing;
    public int storyId;
    public StoryTarget target;
    public StoryViewerParams params;

    public void open(Context context, int storyId, StoryTarget target, StoryViewerParams params) {
        this.storyId = storyId;
        this.target = target;
        this.params = params;
        isShowing = true;
    }

    /** The dialog whose stories were last opened from a list. */
    public long openedDialogId;

    /** Opens the dialog's stories from a list (placeholders: where the viewer animates from). */
    public void open(Context context, long dialogId, Object placeholders) {
        openedDialogId = dialogId;
    }
}
