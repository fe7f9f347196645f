package motion

/** The slide animation of a panel. */
class SlidePanelAnimation(val panel: Any)
