/*
 * Provides four executor components plus a timestamp range check. Each instance is a Stage whose
 * create fetches the Executor registered under its kind's qualifier and wraps it through
 * ExecutorDispatchers. It is also a StatusExceptionMapper that turns a Status into an exception.
 * The companion holds one shared instance per kind, along with the check that Timestamp runs on
 * construction.
 */
package timestamp

import apierrors.InternalApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import components.QualifiedKey
import components.Stage
import dispatch.ExecutorDispatchers
import qualifiers.BackgroundExecutor
import qualifiers.BlockingExecutor
import qualifiers.LightweightExecutor
import qualifiers.LiteExecutor
import registry.Registrar
import statuscodes.StatusStrings
import java.util.concurrent.Executor

class ExecutorComponent(
    @JvmField val kind: Int,
) : Stage,
    StatusExceptionMapper {
    // Falls back to the status code's text when the status carries no message.
    override fun getException(status: Status): Exception =
        if (status.statusCode != 8) {
            // Status code 8 yields InternalApiException and every other code a StatusException.
            // Both use the status message, or else the code's description.
            StatusException(status.statusMessage ?: StatusStrings.describe(status.statusCode))
        } else {
            InternalApiException(status.statusMessage ?: StatusStrings.describe(status.statusCode))
        }

    companion object {
        @JvmField
        val BACKGROUND = ExecutorComponent(0)

        @JvmField
        val LIGHTWEIGHT = ExecutorComponent(1)

        @JvmField
        val BLOCKING = ExecutorComponent(2)

        @JvmField
        val LITE = ExecutorComponent(3)

        /**
         * Takes nanoseconds before seconds, the reverse of Timestamp's constructor order.
         */
        @JvmStatic
        fun validate(
            nanoseconds: Int,
            seconds: Long,
        ) {
            // Nanoseconds must lie in 0 to 999,999,999, so 1,000,000,000 throws
            // IllegalArgumentException. Seconds are checked against fixed bounds in the same way.
            require(nanoseconds in 0..<1_000_000_000) {
                "Timestamp nanoseconds out of range: $nanoseconds"
            }
            require(seconds in -62_135_596_800..<253_402_300_800) {
                "Timestamp seconds out of range: $seconds"
            }
        }
    }

    // Wraps the executor registered under this kind's qualifier.
    override fun create(container: Registrar): Any =
        when (kind) {
            // Kinds 0 to 2 each pick their own qualifier. Kind 3 and any value outside 0..3 use
            // LiteExecutor.
            0 -> ExecutorDispatchers.from(container.get(QualifiedKey(BackgroundExecutor::class.java, Executor::class.java)) as Executor)
            1 -> ExecutorDispatchers.from(container.get(QualifiedKey(LightweightExecutor::class.java, Executor::class.java)) as Executor)
            2 -> ExecutorDispatchers.from(container.get(QualifiedKey(BlockingExecutor::class.java, Executor::class.java)) as Executor)
            else -> ExecutorDispatchers.from(container.get(QualifiedKey(LiteExecutor::class.java, Executor::class.java)) as Executor)
        }
}
