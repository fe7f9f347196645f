/*
 * Runs an action on the roulette fragment chosen by kind and returns Unit. Kind 0 sets mirroring
 * to match the front camera, and any other kind starts a new search.
 */
package app.roulette

import hf.a_2

class ViewAction(val chat: VideoRouletteFragment, val kind: Int) : a_2 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val localView = chat.localView
                localView.setMirror(CameraManager.frontFacing)
                // The remote view is mirrored only while a picture-in-picture dialog exists, and
                // the local view always is.
                chat.pipDialog?.remoteView?.setMirror(CameraManager.frontFacing)
                return Unit
            }
            1 -> {
                chat.startSearch()
                return Unit
            }
            else -> {
                chat.startSearch()
                return Unit
            }
        }
    }
}
