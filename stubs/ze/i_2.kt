// Stand-in for the relocated copy of Kotlin's EmptyCoroutineContext; holds the real one.
package ze

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object i_2 {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
