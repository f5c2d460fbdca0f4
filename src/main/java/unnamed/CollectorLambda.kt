/*
 * Asks the conversation DAO to request the payload for the held conversation id.
 */
package unnamed

private class CollectorLambda(private val holder: MessengerConversationStore) {

    suspend fun run() {
        holder.conversationDao.requestPayload(holder.conversationId)
    }
}
