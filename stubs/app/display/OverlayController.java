// Stand-in for the base messenger's overlay controller: the state, the overlay, the views it follows and who hears updates.
package app.display;

import android.view.View;

public class OverlayController {
    public final OverlayState state = new OverlayState();
    public Overlay overlay;
    /** Set to update even while the effect is off in DisplayState. */
    public boolean forced;
    public View anchor;
    public View container;
    public View host;
    public Runnable onUpdate;
}
