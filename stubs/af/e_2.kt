// Stand-in for the relocated copy of Kotlin's simple coroutine wrapper (given context): passes each result on to its completion.
package af

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class e_2(completion: Continuation<Any?>, context: CoroutineContext) : bf.c_2(completion, context) {
    override fun resumeWith(result: Result<Any?>) = completion!!.resumeWith(result)
}
