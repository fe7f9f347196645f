@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Runs [block] once on [receiver] within [context]. The first resume starts the block and the
 * second passes its result through.
 */
internal class ReceiverCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    @JvmField val block: Function2<Continuation<*>, Continuation<Any?>, Any?>,
    @JvmField val receiver: Continuation<*>
) : ContinuationImpl(completion, context) {
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                return block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
