// Stand-in for the base messenger's QR screen overlay drawn over the picker sheet: it follows the sheet and its grid.
package app.sharelink;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {
    /** The view the overlay lies over. */
    public View anchor;
    /** The grid whose scroll the overlay follows. */
    public BackdropGrid gridRef;
    /** Told when the overlay is drawn or touched. */
    public final Object callback;

    public OverlayView(Context context, Object callback) {
        super(context);
        this.callback = callback;
    }
}
