// Stand-in for the base messenger's media picker entry: whether it is a video and its edit state.
package org.telegram.messenger;

public class MediaEntry {
    /** Edits applied to the entry: where a video starts, as a fraction of its duration. */
    public static class EditState {
        public float seekProgress;
    }

    public boolean isVideo;
    public EditState editState;
}
