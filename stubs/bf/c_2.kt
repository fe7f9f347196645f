// Stand-in for the relocated copy of Kotlin's ContinuationImpl: a continuation with its own context, intercepted through that context's interceptor.
package bf

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class c_2(completion: Continuation<Any?>?, private val ownContext: CoroutineContext) : a_2(completion) {
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = ownContext

    fun intercepted(): Continuation<Any?> =
        intercepted ?: (ownContext[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
}
