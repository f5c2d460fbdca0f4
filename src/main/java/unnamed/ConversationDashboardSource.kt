package unnamed

/**
 * The repository ConversationLoadLambda loads a conversation through (one of the readings flattened under
 * DashboardSource): its loader, which loads the conversation of an id.
 */
interface ConversationDashboardSource {
    val loader: Loader

    interface Loader {
        suspend fun load(conversationId: String)
    }
}
