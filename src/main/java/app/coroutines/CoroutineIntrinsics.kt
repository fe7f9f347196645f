/*
 * Builds and starts coroutines from suspend-style functions, picking a wrapper by whether the
 * completion's context is ze.i_2.a, and keeps a shared registry that is created lazily on first
 * lookup; it also holds a factory value that d assigns.
 */
package app.coroutines

var registry: Registry? = null

fun hf.p_2<Any?, ze.c_2<Any?>, Any?>.createCoroutine(
    receiver: ze.c_2<Any?>,
    completion: ze.c_2<Any?>
): ze.c_2<Any?> {
    if (this is bf.a_2) return create(receiver, completion)
    val context = completion.context
    return if (context === ze.i_2.a)
        af.b_2(this, completion, receiver)
    else
        af.c_2(completion, context, this, receiver)
}

fun ze.c_2<Any?>.intercept(): ze.c_2<Any?> =
    (this as? bf.c_2)?.intercepted() ?: this

fun hf.p_2<Any?, ze.c_2<Any?>, Any?>.startCoroutineUninterceptedOrReturn(receiver: Any?, completion: ze.c_2<Any?>): Any? {
    val context = completion.context
    val wrapped: bf.a_2 = if (context === ze.i_2.a) af.d(completion) else af.e_2(completion, context)
    return invoke(receiver, wrapped)
}

@Synchronized
fun lookupEntry(key: RegistryKey): RegistryEntry {
    // The registry is created on the first lookup, and @Synchronized stops two concurrent callers
    // from each creating and storing one.
    val current = registry ?: Registry(0).also { registry = it }
    return current.lookup(key) as RegistryEntry
}

/** The transport runtime's event factory, set once by the maps provider's factory kind 12. */
var factory: Any? = null

fun d(value: Any?) {
    factory = value
}
