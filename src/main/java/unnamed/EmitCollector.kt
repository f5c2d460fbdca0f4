package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class EmitCollector<T>(
    private val channel: ProducerScope<in T>,
) : FlowCollector<T> {
    /**
     * send suspends while the channel is full, so the upstream flow waits.
     */
    override suspend fun emit(value: T) {
        channel.send(value) // Use the send function on the channel
    }
}
