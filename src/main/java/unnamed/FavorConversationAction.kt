/*
 * Passes the held conversation id to favorConversation on a plugin service newly created from the
 * held services.
 */
package unnamed

class FavorConversationAction(private val service: PluginServices, private val conversationId: String) {

    suspend operator fun invoke() {
        PluginServices.createPluginService(service).favorConversation(conversationId)
    }
}
