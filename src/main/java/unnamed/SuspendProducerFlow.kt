package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

class SuspendProducerFlow<T>(private val block: suspend R21<T>.() -> Unit) :
    AbstractFlow<T>()
{
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        // Collectors already implementing R21 pass straight through; others are wrapped so a
        // forwards to emit.
        block(collector as? R21<T> ?: object : R21<T> { override suspend fun a(value: T) = collector.emit(value) })
    }
}
