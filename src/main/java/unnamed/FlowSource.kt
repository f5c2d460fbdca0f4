package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * kotlinx.coroutines' Channel under the name its users give it (DelegatingChannel implements it;
 * FlowFuser reads its default buffer capacity as FlowSource.defaults.capacity).
 */
typealias FlowSource<E> = Channel<E>

/**
 * The channel defaults a fused flow starts from: the default buffer capacity of a BUFFERED
 * channel, the system property "kotlinx.coroutines.channels.defaultBuffer", 64 when it is not set
 * (as kotlinx's internal Channel.CHANNEL_DEFAULT_CAPACITY).
 */
val Channel.Factory.defaults: FlowSourceDefaults
    get() = FlowSourceDefaults.INSTANCE

/** The default buffer capacity of a flow's channel. */
class FlowSourceDefaults(@JvmField val capacity: Int) {
    companion object {
        @JvmField
        val INSTANCE: FlowSourceDefaults = FlowSourceDefaults(
            (System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64)
                .coerceIn(1, Int.MAX_VALUE - 1)
        )
    }
}
