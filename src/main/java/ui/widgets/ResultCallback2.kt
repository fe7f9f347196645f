/*
 * Runs one of three callbacks, chosen by mode, on the value it receives. Mode 0 hands an
 * ActionResult to an IndexedFragment along with a cell and a view. Mode 1 handles a response that
 * may carry a pending intent, a sign-in response or both, and any other mode launches a sign-in
 * pending intent. Modes other than 0 start HiddenActivity with the pending intent under
 * EXTRA_FLOW_PENDING_INTENT. Each executor dispatch in those modes runs only while
 * g1.c_2.a(signal) returns false.
 */
package ui.widgets

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.view.View
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import app.dispatch2.BlockClickListener
import f8.f5_2
import java.util.concurrent.Executor
import org.telegram.ui.Components.ItemCell
import results.ActionResult

class ResultCallback2 : (Any?) -> Unit {
    // Selects which of the captured callbacks runs
    val mode: Int
    val owner: Any?
    val controller: Any?
    val target: Any?

    constructor(signal: CancellationSignal, request: h1.d, executor: Executor, callback: b1.f_2, mode: Int) {
        this.mode = mode
        owner = signal
        controller = request
        target = executor
    }

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val fragment = owner as IndexedFragment
                val cell = controller as ItemCell
                val view = target as View
                val result = input as ActionResult
                fragment.handleResult(result, cell, view)
            }

            1 -> {
                val signal = owner as CancellationSignal
                val request = controller as k1.d
                val context: Context = request.e
                val executor = target as Executor
                val value = input as q7.e_2
                val pendingIntent = value.a
                val signInResponse = value.b

                // Neither value is present, so nothing is launched; only the BlockClickListener
                // dispatch can follow.
                if (pendingIntent == null && signInResponse == null) {
                    if (!g1.c_2.a(signal)) {
                        executor.execute(BlockClickListener(null, 28))
                    }
                    return
                }

                // A pending intent is launched first. If startActivity throws, k1.b_2 runs on
                // request.f rather than on the captured executor. Execution then continues, so a
                // response that carries both values also delivers the credential.
                if (pendingIntent != null) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    h1.d.a(request.h, intent, "CREATE_PUBLIC_KEY_CREDENTIAL")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!g1.c_2.a(signal)) {
                            request.f.execute(k1.b_2(request, 0))
                        }
                    }
                }

                val credential = if (signInResponse != null) {
                    f5_2.a(signInResponse.a, signInResponse.b)
                } else {
                    null
                }

                // A credential of type b1.e_2 is passed on through k1.a_2. Otherwise,
                // BlockClickListener(null, 27) is dispatched only when no pending intent was
                // launched, so a launched flow alone dispatches nothing here.
                if (credential is b1.e_2) {
                    if (!g1.c_2.a(signal)) {
                        executor.execute(k1.a_2(null, credential, 1))
                    }
                } else if (pendingIntent == null) {
                    if (!g1.c_2.a(signal)) {
                        executor.execute(BlockClickListener(null, 27))
                    }
                }
            }

            else -> {
                val signal = owner as CancellationSignal
                val request = controller as l1.a_2
                val context: Context = request.e
                val executor = target as Executor
                val value = input as q7.l_2
                // Unlike mode 1, the launch itself is skipped when g1.c_2.a(signal) returns true;
                // a failed launch dispatches BlockClickListener(null, 29).
                if (!g1.c_2.a(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    h1.d.a(request.h, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", value.a)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!g1.c_2.a(signal)) {
                            executor.execute(BlockClickListener(null, 29))
                        }
                    }
                }
            }
        }
    }

    /**
     * Mode 0 constructor: invoke's first branch casts the fragment, cell and view back.
     */
    constructor(fragment: IndexedFragment, cell: ItemCell, view: View) {
        mode = 0
        owner = fragment
        controller = cell
        target = view
    }
}
