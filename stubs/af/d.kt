// Stand-in for the relocated copy of Kotlin's simple coroutine wrapper (empty context): passes each result on to its completion.
package af

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class d(completion: Continuation<Any?>) : bf.a_2(completion) {
    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) = completion!!.resumeWith(result)
}
