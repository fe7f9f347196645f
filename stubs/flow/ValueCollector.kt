// Stand-in for the relocated copy of kotlinx.coroutines' FlowCollector.
package flow

interface ValueCollector {
    suspend fun emit(value: Any?)
}
