/*
 * Lets callers omit the since and until bounds, which default to null, when fetching archived
 * pairs.
 */
package unnamed

public suspend fun StorageCrypto.request(profileId: Int?, since: String? = null, until: String? = null): InboxArchivedResponse {
    return fetchArchivedPairs(profileId, since, until)
}
