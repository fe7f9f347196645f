package app.query

import app.lock.SecretPasswordModule
import org.renrarix.utils.SecureCredential
import org.telegram.messenger.AndroidUtilities

/**
 * One-argument callback whose body is chosen by kind. Kind 4 ignores the result and runs the
 * action it holds on the UI thread (the maintenance notice's re-check has finished); kind 18 stores
 * the new hash of a migrated secret password.
 */
class ResultCallback2(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as () -> Any?
                AndroidUtilities.runOnUIThread { action.invoke() }
            }
            18 -> {
                // A legacy secret password was accepted: its new hash and salt replace it.
                val module = target as SecretPasswordModule
                val hashed = result as SecureCredential.Hashed
                xh.u_2.b.edit().putString("secret_password", xh.u_2.c.g(
                    SecretPasswordModule(module.type, hashed.hash, hashed.salt, module.fingerPrint))).apply()
            }
        }
        return Unit
    }
}
