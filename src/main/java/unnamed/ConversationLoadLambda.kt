/*
 * Binds a conversation id to a dashboard source; invoking it loads that conversation through the
 * source's loader.
 */
package unnamed

import unnamed.ConversationDashboardSource as DashboardSource

class ConversationLoadLambda(
    private val repository: DashboardSource,
    private val conversationId: String
) {

    suspend operator fun invoke() =
        repository.loader.load(conversationId)
}
