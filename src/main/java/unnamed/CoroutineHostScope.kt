package unnamed

/** The scope a launched or withContext block runs in. */
typealias CoroutineHostScope = kotlinx.coroutines.CoroutineScope
