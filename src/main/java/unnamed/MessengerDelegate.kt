package unnamed

/**
 * Told by the native messenger when its conversation has been deleted (NativeMessengerSetup
 * passes the conversation store's deletion callback on to it); the host that shows the
 * messenger sets it on the view model.
 */
interface MessengerDelegate {
    fun onConversationDeleted(conversationId: String)
}
