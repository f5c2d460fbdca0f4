/*
 * Fetches details for a deleted inbox update by its id and reference, and saves the filters,
 * archive config and unread counts through the repository. It then maps the quoted pairs to local
 * tiles, replaces the stored customers with them and returns them.
 */
package unnamed

class FetchDetailsCoroutine(
    private val `this$0`: InboxCustomerRepository,
    private val `$update`: InboxUpdate.Deleted,
) {
    suspend operator fun invoke(): List<CustomerInboxTileLocal> {
        val details =
            RemoteCallDefaults.callWithDefaults(`this$0`.createCustomerApi(), `$update`.id, reference = `$update`.reference)
        val remoteCustomers = details.filters ?: emptyList()
        `this$0`.saveCustomers(remoteCustomers)
        `this$0`.applyArchiveConfig(details)
        `this$0`.setUiState(details.unreadCounts)
        val remoteQuotedPairs = details.quotedPairs ?: emptyList()
        val locals = ArrayList<CustomerInboxTileLocal>()
        for (element in remoteQuotedPairs) {
            val local =
                QuotedPairMapper.mapRemoteToLocal(element, `this$0`.inboxTableName())
            // Pairs the mapper cannot convert are dropped.
            if (local != null) {
                locals.add(local)
            }
        }

        `this$0`.replaceCustomers(locals)
        return locals
    }
}
