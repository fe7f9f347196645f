// Stand-in for the relocated copy of kotlinx.coroutines' Flow: values handed to a collector.
package flow

interface Controller {
    suspend fun collect(collector: ValueCollector)
}
