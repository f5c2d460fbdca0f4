package unnamed

/**
 * The view model's chat callbacks: the conversation's message lists turned into the item holders
 * shown for them (built from the DAO's message flow and the view model).
 */
typealias MessengerChatCallback = InteractionFlow
