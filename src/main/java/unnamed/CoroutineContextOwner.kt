package unnamed

/** The scope a launched or withContext block runs in. */
typealias CoroutineContextOwner = kotlinx.coroutines.CoroutineScope
