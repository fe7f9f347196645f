/*
 * Bundles unrelated single-argument result handlers into one function object: the constructor
 * fixes kind and two captured values, and invoke casts first, second and the incoming result to
 * the types its branch expects. Three branches launch a credential flow's hidden activity with a
 * pending intent taken from the result, doing nothing once the CancellationSignal is cancelled.
 * Others refresh a fragment, forward a token once, remove a queued runnable, fill a phone login
 * from a response, pass an int on and dismiss a layout, or route an option click. Every branch
 * returns Unit except the phone-login one, which returns null.
 */
package app.premium

import app.query.TokenCallback
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.Toast
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.IdentityCredentialApiHiddenActivity
import app.functions.IntCallback
import g1.CancellationHelper
import g6.SignInResult
import app.callback.CallbackTask
import app.callback.ControllerUtils
import i1.SignInController
import j1.CreatePublicKeyController
import j1.FailureTask
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import m1.GetCredentialController
import app.async2.HandlerDispatcher
import app.async2.ResumeRunnable
import org.telegram.ui.ActionBar.AlertDialogParams
import org.telegram.ui.ActionBar.ActionBarLayout2
import org.telegram.ui.DialogTask
import org.telegram.ui.PhoneLoginView
import q7.PendingCredentialResult
import app.autopost2.OptionItem
import app.autopost2.OptionsView

/**
 * Several one-argument callbacks in one class; [kind] selects which one runs.
 */
class ResultCallback2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val unit = Unit
        val second = second
        val first = first
        when (kind) {
            0 -> {
                val fragment = first as FeaturesFragment
                val context = second as Context
                // Refills the content only when the result is true and the fragment already has a
                // view and a content layout; otherwise the result is dropped.
                if ((result as Boolean) && fragment.fragmentView != null) {
                    val layout: LinearLayout? = fragment.contentLayout
                    if (layout != null) {
                        fragment.fillContent(context, layout)
                    }
                }
                return unit
            }
            1 -> {
                // handled is a mutable flag living outside this call, so the guard holds across
                // every invocation that shares the same ref.
                val handled = first as Ref.BooleanRef
                val callback = second as TokenCallback
                val token = result as String
                // Only the first token is delivered
                if (!handled.element) {
                    handled.element = true
                    callback.invoke(token)
                }
                return unit
            }
            2 -> {
                val signal = first as CancellationSignal
                val controller = second as SignInController
                val context = controller.context
                val signInResult = result as SignInResult
                // Nothing starts once the signal is cancelled. The hidden activity receives the
                // controller's result receiver tagged BEGIN_SIGN_IN plus the pending intent to
                // launch.
                if (!CancellationHelper.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    ControllerUtils.setupIntent(controller.resultReceiver, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // If starting the activity throws, cancellation is checked again before
                        // CallbackTask(controller, 10) is posted to the controller's executor, so
                        // a request cancelled meanwhile reports nothing.
                        if (!CancellationHelper.isCancelled(signal)) {
                            controller.getExecutor().execute(CallbackTask(controller, 10))
                        }
                    }
                }
                return unit
            }
            3 -> {
                val signal = first as CancellationSignal
                val controller = second as CreatePublicKeyController
                val context = controller.context
                val pendingIntent = result as PendingIntent
                if (!CancellationHelper.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    // Same flow as sign-in, tagged CREATE_PUBLIC_KEY_CREDENTIAL; a launch failure
                    // posts FailureTask(controller, 0) on the executor unless cancelled meanwhile.
                    ControllerUtils.setupIntent(controller.resultReceiver, intent, "CREATE_PUBLIC_KEY_CREDENTIAL")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CancellationHelper.isCancelled(signal)) {
                            val executor: Executor = controller.executor
                            executor.execute(FailureTask(controller, 0))
                        }
                    }
                }
                return unit
            }
            4 -> {
                val signal = first as CancellationSignal
                val controller = second as GetCredentialController
                val context = controller.context
                val response = result as PendingCredentialResult
                if (!CancellationHelper.isCancelled(signal)) {
                    val intent = Intent(context, IdentityCredentialApiHiddenActivity::class.java)
                    // Differs from the two flows above: the receiver goes through
                    // toParcelableReceiver, the launch animation is suppressed, GET_UNKNOWN is
                    // passed as the error name, and an exception from startActivity is not caught
                    // here, so it reaches the caller.
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.putExtra("RESULT_RECEIVER", ControllerUtils.toParcelableReceiver(controller.resultReceiver))
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", response.pendingIntent)
                    intent.putExtra("EXTRA_ERROR_NAME", "GET_UNKNOWN")
                    context.startActivity(intent)
                }
                return unit
            }
            5 -> {
                val dispatcher = first as HandlerDispatcher
                val task = second as ResumeRunnable
                // Removes every pending post of this ResumeRunnable from the dispatcher's handler;
                // the result argument is ignored.
                dispatcher.handler.removeCallbacks(task)
            }
            6 -> {
                val loginView = first as PhoneLoginView
                val dialog = second as AlertDialogParams
                // The dialog task is posted 2 seconds later on the calling thread's looper
                // whatever the response; myLooper()!! throws on a thread without a looper.
                val response = result as String?
                Handler(Looper.myLooper()!!).postDelayed(DialogTask(dialog, 10), 2000L)
                // A null response or one containing "not found" shows the toast; otherwise double
                // quotes are stripped, so a quoted 123 becomes 123, and the text is submitted as
                // the phone number.
                if (response != null && !response.contains("not found")) {
                    val phone = response.replace("\"", "")
                    loginView.phoneField.setText(phone)
                    loginView.onNextPressed(null)
                } else {
                    Toast.makeText(
                        loginView.parentFragment.getParentActivity().applicationContext,
                        "The demo account for testing is not working.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // This branch returns null rather than Unit.
                return null
            }
            7 -> {
                val callback = first as IntCallback
                val layout = second as ActionBarLayout2
                val value = result as Int
                // The value reaches the callback before the layout is dismissed.
                callback.invoke(value)
                layout.dismiss()
            }
            else -> {
                // Any other kind treats first as the option list and result as the chosen
                // OptionItem.
                OptionsView.onOptionClick(first as List<*>, second as OptionsView, result as OptionItem)
            }
        }
        return unit
    }
}
