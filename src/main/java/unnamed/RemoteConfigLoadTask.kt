package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the events plugin's remote configuration at preparation: the environments and the
 * current environment's settings ([EnvironmentManager2.selectEnvironment]). [continuation] is the
 * compiled lambda's slot, unused.
 */
class RemoteConfigLoadTask(
    private val remoteConfigService: EnvironmentResolver,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        remoteConfigService.remoteConfigRepository.selectEnvironment()
    }
}
