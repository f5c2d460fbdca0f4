package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The IO block of [PluginServiceFactory2.refreshConfig] (its compiled lambda class): marks the lessons
 * conversation [conversationId] not hired (the messenger's "mark not hired" url action, SaveDraftCoroutine);
 * the hired mark is [hireCoroutine]. The service is obtained from the factory on every call.
 */
class RefreshConfigTask(
    private val factory: PluginServiceFactory2,
    private val conversationId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PluginServiceFactory2.createService(factory).markAsNotHired(conversationId)
    }
}
