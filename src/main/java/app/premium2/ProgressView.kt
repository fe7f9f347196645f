package app.premium2

import android.content.Context
import android.view.View

/** A progress drawn from 0 to 1. */
class ProgressView(context: Context) : View(context) {
    var progress = 0f
}
