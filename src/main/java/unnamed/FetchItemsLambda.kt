/*
 * Observes the current conversation's quick actions from its database, maps that flow, and writes
 * each emitted list into the owner's pendingAttachmentState; does nothing when no conversation is
 * set.
 */
package unnamed

internal class FetchItemsLambda(private val owner: InstructionJobQueue) : suspend (CoroutineScope4) -> Unit {
    override suspend fun invoke(scope: CoroutineScope4) {
        val conversation = owner.conversation
        if (conversation != null) {
            val dao = conversation.getDatabase().quickActionDao()
            val flow = dao.observeQuickActions(conversation.conversationId)

            val mapper = MappedItemFlow2(flow)

            FlowUtilsKt2.collectWith(mapper, AssignItemsLambda(owner))
        }
    }
}
