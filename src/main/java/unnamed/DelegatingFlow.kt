package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class DelegatingFlow<T>(
    val delegate: EventChannel<out T>,
    job: CoroutineJob
) : Flow2<T>, Flow3<T>, ChannelFlow2<T> {

    override suspend fun collect(collector: FlowCollector2<T>) = EventChannel.collectImpl(delegate, collector)

    /** The delegate's replayed values. */
    override val replayCache: List<T> get() = delegate.replayCache

    /**
     * Buffer settings go to ChannelFactory.fuse together with this flow rather than being applied
     * here.
     */
    override fun buffer(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow3<T> =
        ChannelFactory.fuse(this, context, capacity, onBufferOverflow)

    /**
     * The value `EventChannel.collectImpl(...)` in [collect] is read on (the compiled form names the shared flow's own
     * collect on its type); the type EventChannel in the constructor stays the typealias.
     */
    private val EventChannel: EventChannelCollect get() = EventChannelCollect
}

/** A shared flow's collection as DelegatingFlow calls it: hands on to the flow's public collect. */
internal object EventChannelCollect {
    suspend fun <T> collectImpl(flow: Flow2<T>, collector: FlowCollector2<T>): Nothing = flow.collect(collector)
}
