package app.text;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.telegram.ui.Components.VideoPlayer;

/** A cell that plays a video preview; a cell being removed is torn down when its remove animation ends. */
public class VideoCell extends FrameLayout {
    public final Container container;
    public final Preview preview = new Preview();
    public VideoPlayer videoPlayer;
    public TextureView textureView;
    public boolean playerAttached;
    public float progress;

    public VideoCell(Context context, Container container) {
        super(context);
        this.container = container;
    }

    /** The list of cells and the cells being removed. */
    public static class Container extends FrameLayout {
        public final ArrayList<VideoCell> removingCells = new ArrayList<>();

        public Container(Context context) {
            super(context);
        }
    }

    /** The preview frame shown until the video plays. */
    public static class Preview {
        public android.graphics.Bitmap bitmap;

        public void clear() {
            bitmap = null;
        }
    }
}
