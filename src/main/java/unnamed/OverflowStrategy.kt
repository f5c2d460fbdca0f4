package unnamed

/** kotlinx.coroutines' BufferOverflow, as the flow operators name it. */
typealias OverflowStrategy = kotlinx.coroutines.channels.BufferOverflow
