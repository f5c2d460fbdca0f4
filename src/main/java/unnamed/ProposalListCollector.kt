/*
 * A flow collector that forwards each emitted list to handleProposals. For a list whose first
 * entry has a cursor, it sends a DeleteAction with that cursor to the owner's filterRequests and
 * then calls RunCoroutine.cancel on the consumer.
 */
package unnamed

class ProposalListCollector(private val owner: InboxViewModel2, private val consumer: CoroutineScopeOwner) : R21<List<InboxEntry>?> {
    override suspend fun a(value: List<InboxEntry>?) {
        handleProposals(value)
    }

    suspend fun handleProposals(proposals: List<InboxEntry>?) {
        // A null list, an empty list, or a first entry without a cursor leads to nothing being
        // sent and no cancel.
        proposals ?: return

        proposals.firstOrNull()?.cursor?.let { cursor ->
            owner.filterRequests.send(InboxUpdate.DeleteAction(cursor))

            RunCoroutine.cancel(consumer, null)
        }
    }
}
