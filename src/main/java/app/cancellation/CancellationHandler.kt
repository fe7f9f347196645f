/*
 * Works as a callback taking a nullable Throwable: kinds 0 and 1 cancel the AppState target, while
 * any other kind treats the target as b0_2, passing on a non-null error and then closing.
 */
package app.cancellation

import app.counting.b0_2
import app.counting.l0_2
import ve.j_2

class CancellationHandler(
    val target: Any,
    val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        when (kind) {
            0 -> (target as AppState).cancel()
            1 -> (target as AppState).cancel()
            else -> {
                val session = target as b0_2
                // With a null error nothing is passed on, and only the close check below runs.
                if (error != null) {
                    session.n.c1(l0_2(error))
                }
                // Close the connection only if the lazy holder was ever initialized
                if (session.s.b !== j_2.a) {
                    session.s.a().close()
                }
            }
        }
    }
}
