package unnamed

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a launched block runs in, under another name. */
typealias LaunchScope = CoroutineScope

/** The coroutine scope a worker block runs in, under another name. */
typealias WorkScope = CoroutineScope
