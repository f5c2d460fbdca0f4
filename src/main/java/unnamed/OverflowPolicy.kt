package unnamed

/** kotlinx.coroutines' BufferOverflow: what a full buffer does (SUSPEND, DROP_OLDEST, DROP_LATEST). */
typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
