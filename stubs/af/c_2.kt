// Stand-in for the relocated copy of Kotlin's coroutine of a receiver block within a context; it is coroutine.ReceiverCoroutine.
package af

internal typealias c_2 = coroutine.ReceiverCoroutine
