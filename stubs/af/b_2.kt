// Stand-in for the relocated copy of Kotlin's coroutine of a receiver block without a context; it is coroutine.BlockCoroutine.
package af

internal typealias b_2 = coroutine.BlockCoroutine
