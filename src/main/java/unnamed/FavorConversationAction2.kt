/*
 * Suspending action that favors one conversation through a service created from the owning
 * repository.
 */
package unnamed

internal class FavorConversationAction2(
    private val owner: PluginConfigRepository,
    private val conversationId: String,
) {
    suspend operator fun invoke() {
        PluginConfigRepository.createService(owner).favorConversation(conversationId)
    }
}
