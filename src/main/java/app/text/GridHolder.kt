package app.text

import org.telegram.messenger.n20

/** A text field's owner that hands each edit on to its callback, unless it is locked. */
class GridHolder {
    @JvmField
    var locked = false

    @JvmField
    var callback: n20? = null
}
