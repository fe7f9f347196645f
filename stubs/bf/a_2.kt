// Stand-in for the relocated copy of Kotlin's BaseContinuationImpl: a continuation that can make a fresh copy of itself for a new start.
package bf

import kotlin.coroutines.Continuation

abstract class a_2(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
