package unnamed

/** The channel a callback flow's producer sends into and waits on (kotlinx.coroutines' ProducerScope). */
typealias Channel<E> = kotlinx.coroutines.channels.ProducerScope<E>
