package unnamed

import kotlinx.coroutines.CoroutineScope

/** The suspending block CoroutineJobHolder launches in its scope (a launch body). */
typealias CoroutineBlock = suspend CoroutineScope.() -> Unit
