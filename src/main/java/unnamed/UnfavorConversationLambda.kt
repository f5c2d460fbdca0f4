/*
 * Creates a service from the repository and asks it to unfavor one conversation; the passed scope
 * is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class UnfavorConversationLambda(
    private val holder: PluginConfigRepository,
    private val conversationId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiService = PluginConfigRepository.createService(holder)
        apiService.unfavorConversation(conversationId)
    }
}
