package overlay

import android.view.View

/** The transition of an overlay: its owner's overlay view is hidden at the end. */
class OverlayTransition(val owner: Owner) {
    class Owner(val overlayView: View)
}
