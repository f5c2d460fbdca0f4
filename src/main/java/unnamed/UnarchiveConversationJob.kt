/*
 * Unarchives one conversation by id through a plugin service created from the owner.
 */
package unnamed

class UnarchiveConversationJob(private val owner: PluginServices, private val conversationId: String) {
    suspend fun run() {
        PluginServices.createPluginService(owner).unarchiveConversation(conversationId)
    }
}
