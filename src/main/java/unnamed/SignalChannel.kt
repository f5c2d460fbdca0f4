package unnamed

/** kotlinx.coroutines' Channel. */
typealias SignalChannel<E> = kotlinx.coroutines.channels.Channel<E>
