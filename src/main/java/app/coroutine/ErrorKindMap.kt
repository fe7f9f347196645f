package app.coroutine

import app.context.Continuation
import app.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Collector of the first value (kind 0): keeps it in result and aborts the flow, so no more
 * values are produced.
 */
class ErrorKindMap(@JvmField val result: Ref.ObjectRef<Any?>, @JvmField val kind: Int) : CheckpointBarrier, FlowCollector {
    override suspend fun emit(value: Any?) {
        take(value)
    }

    override fun emit(value: Any?, continuation: Continuation?): Any? = take(value)

    private fun take(value: Any?): Nothing {
        result.element = value
        throw AbortFlowException(this)
    }
}
