package unnamed

/** Compose's Applier: the only kind of applier that layout nodes can be emitted into. */
typealias NodeApplier = androidx.compose.runtime.Applier<*>
