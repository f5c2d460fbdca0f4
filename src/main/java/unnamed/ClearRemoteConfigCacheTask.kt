package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the events plugin's stored remote config files (events/remoteConfig/1), so the next
 * refresh loads them anew. [continuation] is the compiled lambda's slot, unused.
 */
class ClearRemoteConfigCacheTask(
    private val remoteConfigService: EnvironmentResolver,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        remoteConfigService.remoteConfigStorageRepository.createConfigDir("events")
            ?.listFiles()
            ?.forEach { it.deleteRecursively() }
    }
}
