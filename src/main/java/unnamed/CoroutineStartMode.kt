package unnamed

/** How a coroutine starts (kotlinx CoroutineStart). */
typealias CoroutineStartMode = kotlinx.coroutines.CoroutineStart
