// Stand-in for the relocated copy of kotlinx.coroutines' filter collector: hands on the values the filter accepts.
package flow

import filters.ValueFilter

class FilteringCollector(
    @JvmField val state: kotlin.jvm.internal.o_2,
    @JvmField val collector: ValueCollector,
    @JvmField val filter: ValueFilter,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        if (filter.accept(value)) collector.emit(value)
    }
}
