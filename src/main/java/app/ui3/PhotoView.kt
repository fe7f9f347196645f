package app.ui3

import android.content.Context
import android.view.View

/** A photo that draws its final state once its appear animation is done. */
class PhotoView(context: Context) : View(context) {
    var animationDone = false
}
