package crop

import android.animation.Animator

/** The crop area's controller and its running animation. */
class CropController {
    var animator: Animator? = null
}
