package unnamed

/**
 * Runs a conversation action with its input config, name and options (DeferredConversationAction hands its
 * captured arguments to [execute]; it imports this as OverlayView; that name is also the overlay view).
 */
interface ConversationActionRunner {
    fun execute(action: () -> Unit, profile: InputConfig, name: String, dataStore: ActionOptions)
}
