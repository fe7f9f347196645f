package app.delegate

import android.animation.Animator
import android.view.View

/**
 * Two stacked images that cross-fade: when a fade ends the front and back swap, and the new back
 * one is hidden.
 */
class RouletteManager(var frontImage: View, var backImage: View) {
    var animator: Animator? = null
}
