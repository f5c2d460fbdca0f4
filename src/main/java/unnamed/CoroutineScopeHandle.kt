package unnamed

/** The scope a launched block runs in. */
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
