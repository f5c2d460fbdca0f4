package unnamed

/** kotlinx.coroutines' CoroutineScope under its lost name. */
typealias N90 = kotlinx.coroutines.CoroutineScope
