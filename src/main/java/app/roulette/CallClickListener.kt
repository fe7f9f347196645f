/*
 * Routes a click by its action code: 0 opens a video-call dialog that takes over the call's video
 * sinks, and any other code sends the fragment's chat message.
 */
package app.roulette

import android.view.View

class CallClickListener(val owner:VideoRouletteFragment,val action:Int):View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            // The dialog opens only when none is already shown and RouletteManager.isBusy() is
            // true.
            0->    if (owner.pipDialog == null && RouletteManager.isBusy()) {
                val ctx = owner.parentActivity ?: return
                val dlg = VideoCallDialog(owner,ctx)
                val r = dlg.remoteView; val l = dlg.localView
                RouletteManager.bindVideoSinks(r, l)
                owner.pipDialog = dlg

                    // A null result undoes the setup: pipDialog is cleared, the sinks go back to
                    // the fragment's views, and the dialog's views are released.
                    if (owner.showDialog(dlg, DialogCallback(0,owner,dlg)) == null) {
                    owner.pipDialog = null
                    RouletteManager.bindVideoSinks(owner.localView, owner.remoteView); l.release(); r.release()
                } else owner.refreshUi()
            }
            else-> owner.sendChatMessage()
        }
    }
}
