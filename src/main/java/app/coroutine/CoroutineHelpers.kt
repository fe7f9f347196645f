/*
 * Helpers for suspending code. One runs a block and attaches an earlier cause as suppressed to
 * whatever the block throws. One drains a channel through its iterator, emits each element, and
 * can cancel the channel afterwards. One collects a flow and returns the value its collector
 * stored.
 */
package app.coroutine

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

@JvmField val noneMarker = cc.f_2("NONE", 4)

@JvmField val pendingMarker = cc.f_2("PENDING", 4)

suspend fun BackgroundView.runCatchingSuspend(
    block: r1.o_2,
    cause: Throwable?
) {
    try {
        block.b(this, cause)
    } catch (e: Throwable) {
        // A throwable cannot suppress itself, so the cause is only attached when it is a different
        // object from the one thrown.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

suspend fun CheckpointBarrier.consumeChannel(channel: pf.n_2, consume: Boolean) {
    if (this is BackgroundView) {
        throw error
    }
    var failure: Throwable? = null
    try {
        val iterator = pf.b_2(channel.d)
        while (iterator.b()) {
            // Takes the element fetched by the last hasNext() call
            val element = iterator.a
            if (element === pf.e_2.p) {
                throw IllegalStateException("`hasNext()` has not been invoked")
            }
            // Resetting the slot means each element needs its own hasNext() call; reading again
            // without one hits the check above.
            iterator.a = pf.e_2.p
            if (element === pf.e_2.l) {
                throw iterator.c.n()
            }
            emit(element)
        }
    } catch (e: Throwable) {
        // The failure is recorded so the finally block can cancel the channel with it.
        failure = e
        throw e
    } finally {
        if (consume) {
            val cause = failure
            if (cause == null) {
                channel.cancel(null)
            } else {
                // A failure that is not already a CancellationException is wrapped in one, with
                // the original failure kept as its cause.
                channel.cancel(
                    cause as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(cause) }
                )
            }
        }
    }
}

public suspend fun Flow.collectFirst(): Any? {
    val result = Ref.ObjectRef<Any?>()
    val collector = ErrorKindMap(result, 0)
    try {
        collect(collector)
    } catch (e: rf.a_2) {
        // Aborts raised for other collectors are passed on
        if (e.owner !== collector) throw e
    }
    // Stays null if the collector stored nothing before the flow completed or aborted.
    return result.element
}
