// Stand-in for the relocated copy of Kotlin's Continuation; it is the real kotlin.coroutines.Continuation.
package ze

typealias c_2<T> = kotlin.coroutines.Continuation<T>
