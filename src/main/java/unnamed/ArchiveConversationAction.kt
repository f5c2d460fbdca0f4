/*
 * Archives the conversation with the stored id through the plugin service created for the owner.
 */
package unnamed

class ArchiveConversationAction(private val owner: PluginServices, private val conversationId: String) {
        suspend fun archive() {
            PluginServices.createPluginService(owner).archiveConversation(conversationId)
        }
    }
