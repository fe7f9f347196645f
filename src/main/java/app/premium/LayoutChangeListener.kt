package app.premium

/** Result value a premium dialog reports when it was shown instead of paying at once. */
object LayoutChangeListener
