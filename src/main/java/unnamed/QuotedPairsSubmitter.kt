/*
 * Passes the provided list of quoted pairs to the parent repository's DAO in one suspending load
 * call.
 */
package unnamed

import unnamed.QuotedEntity as QuotedRequestPairMapped

class QuotedPairsSubmitter(
    private val parent: InboxQuotedRepository,
    private val providedQuotedPairs: ArrayList<QuotedRequestPairMapped>
) {
    suspend fun submit() {
        parent.inboxQuotedDao.loadSuspending(providedQuotedPairs)
    }
}
