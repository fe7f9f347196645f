package panel

import android.view.View

/** A panel that is hidden when its hide animation ends. */
class PanelController(val panelView: View)
