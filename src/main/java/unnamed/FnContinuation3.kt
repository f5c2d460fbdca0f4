/*
 * Calls findConversation on the store with null and returns its result.
 */
package unnamed

internal suspend fun resumeFindConversation(store: MessengerConversationStore): Any? {
    return store.findConversation(null)
}
