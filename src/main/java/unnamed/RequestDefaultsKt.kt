package unnamed

/**
 * Only profileId is required, and it may be null; both bounds default to null.
 */
public suspend fun StorageCrypto.request(profileId: Int?, since: String? = null, until: String? = null): Any? {
    return fetchArchivedPairs(
        profileId = profileId,
        since = since,
        until = until,
    )
}
