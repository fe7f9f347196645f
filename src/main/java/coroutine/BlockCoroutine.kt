@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs [block] once on [receiver] without a coroutine context. The first resume starts the block
 * and the second passes its result through.
 */
internal class BlockCoroutine(
    @JvmField val block: Function2<Continuation<*>, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>,
    @JvmField val receiver: Continuation<*>
) : RestrictedContinuationImpl(completion) {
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
