package unnamed

import java.io.File
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the day directories of the timed cache (events/timed_cache/<days since epoch>) that are
 * more than [keepDays] days old; today's and the recent ones stay. [continuation] is unused.
 */
class ClearTimedCacheTask(
    private val keepDays: Int,
    private val storage: EventCacheStorage,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val oldestKept = Instant.now().daysSinceEpoch() - keepDays
        File(storage.getEventsDirectory(), "timed_cache").listFiles()?.forEach { dayDirectory ->
            val day = dayDirectory.name.toLongOrNull()
            if (day != null && day < oldestKept) dayDirectory.deleteRecursively()
        }
    }
}
