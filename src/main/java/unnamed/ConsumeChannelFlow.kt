/*
 * Runs a ChannelFlow's producer in the given scope and forwards every value it sends to a
 * FlowCollector. The producer gets the flow's own context, capacity and overflow policy, and
 * emitAll drains it. Internal coroutine APIs are opted into because ChannelFlow and collectTo are
 * not public.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

private class ConsumeChannelFlow<T>(
  private val flow: FlowCollector<T>,
  private val channelFlow: ChannelFlow<T>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // OPTIONAL_CHANNEL means no particular channel was requested, but produce needs a concrete
    // capacity, so it falls back to BUFFERED.
    val capacity = channelFlow.capacity.let { if (it == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else it }
    // ATOMIC start means the producer cannot be cancelled before it begins running.
    val producer = scope.produce<T>(
      context = channelFlow.context,
      capacity = capacity,
      onBufferOverflow = channelFlow.onBufferOverflow,
      start = CoroutineStart.ATOMIC
    ) {
      // The cast lets collectTo send directly into this producer's channel.
      channelFlow.collectTo(this as ProducerScope<T>)
    }
    // Consumes the channel and cancels it once collection finishes
    flow.emitAll(producer)
  }
}
