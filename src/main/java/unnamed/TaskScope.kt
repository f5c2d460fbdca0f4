package unnamed

/** The coroutine scope that the app's suspend blocks run in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
