// Stand-in for the base messenger's photo viewer page (one media item): its mode, bounds and playback state.
package app.text;

import android.graphics.RectF;

public class GalleryCell {
    public int mode;
    public final RectF bounds = new RectF();
    public Object state;
    public boolean started;
    public boolean released;

    public void start() {
        started = true;
    }

    public void release(boolean detach) {
        released = true;
        started = false;
    }
}
