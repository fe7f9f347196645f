package app.roulette

import android.content.DialogInterface

/**
 * The video roulette's full-screen call dialog closing (kind 0): the videos go back to the
 * screen's own views, the dialog's views are released and the screen is refreshed.
 */
class DialogCallback(val kind: Int, val fragment: VideoRouletteFragment, val dialog: VideoCallDialog) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface) {
        when (kind) {
            0 -> {
                if (fragment.pipDialog === dialog) fragment.pipDialog = null
                if (fragment.rendererReady) RouletteManager.bindVideoSinks(fragment.localView, fragment.remoteView)
                dialog.localView.release()
                dialog.remoteView.release()
                if (fragment.getFragmentView() != null) fragment.refreshUi()
            }
        }
    }
}
