package org.renrarix.utils

import android.content.DialogInterface
import app.callback.ResultCallback2
import app.ui.DispatchTask2
import com.chatgram.messenger.R
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.LocaleController
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.ActionBar.AlertDialogParams
import org.telegram.ui.PhoneLoginView

/**
 * The demo-number login: a dialog on the login screen's phone step. OK (DialogActionListener mode 0)
 * looks the demo account's number up and hands the answer to the phone step through DispatchTask2
 * kind 12 and ResultCallback2 kind 6; Cancel (any other mode) cancels and closes the dialog.
 */
object DemoNumber {
    /** The phone step's callback of each open dialog. */
    private val callbacks = HashMap<AlertDialogParams, ResultCallback2>()

    @JvmStatic
    fun show(loginView: PhoneLoginView): AlertDialogParams {
        val builder = AlertDialog.Builder(loginView.context)
        val dialog = builder.a
        val answer = app.premium.ResultCallback2(6, loginView, dialog)
        callbacks[dialog] = ResultCallback2 { answer.invoke(it) }
        dialog.setOnCancelListener { callbacks.remove(dialog) }
        builder.k(LocaleController.getString(R.string.OK), DialogActionListener(dialog, 0))
        builder.h(LocaleController.getString(R.string.Cancel), DialogActionListener(dialog, 1))
        builder.p()
        return dialog
    }

    /**
     * OK on [dialog]: the number is looked up. The demo client ([RetrofitClientForDemoNumber]) names
     * no request for it, so no number is found (count 0) and the phone step is told so.
     */
    @JvmStatic
    fun onDialogButton(dialog: AlertDialogParams, clicked: AlertDialogParams?, which: Int) {
        if (which != DialogInterface.BUTTON_POSITIVE) return
        val callback = callbacks.remove(dialog) ?: return
        AndroidUtilities.runOnUIThread(DispatchTask2(0, "", callback, 12))
    }

    /** The lookup found [value] numbers: the callback gets [phone], or null when none was found. */
    @JvmStatic
    fun onResolved(value: Int, callback: ResultCallback2, phone: String) {
        callback.invoke(if (value > 0) phone else null)
    }
}
