package compat

import android.view.WindowManager

object WindowParamsCompat {
    /** Sets how the window lays out around a display cutout (API 28 and above). */
    @JvmStatic
    fun setDisplayCutoutMode(params: WindowManager.LayoutParams, mode: Int) {
        params.layoutInDisplayCutoutMode = mode
    }
}
