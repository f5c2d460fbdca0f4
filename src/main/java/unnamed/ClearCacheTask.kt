package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Empties the events plugin's default cache (events/default_cache of [storage]); the next cached
 * file recreates the directory. [continuation] is the compiled lambda's slot, unused.
 */
class ClearCacheTask(
    private val storage: EventCacheStorage,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        File(storage.getEventsDirectory(), "default_cache").deleteRecursively()
    }
}
