package unnamed

import kotlinx.coroutines.flow.FlowCollector

object FlowRelay {
    /** Hands each non-null value on to [downstream]; a null value (no screen shown yet) is dropped. */
    class Collector<T : Any>(private val downstream: FlowCollector<T>) : FlowCollector<T?> {
        override suspend fun emit(value: T?) {
            if (value != null) downstream.emit(value)
        }
    }
}
