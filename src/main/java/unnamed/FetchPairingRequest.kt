package unnamed

/**
 * Fetches the quoting base fee details of the pair [pairPublicId] (PairingViewModel3's fetch, run on
 * Dispatchers.IO by its caller) from craftsmen/sp/native/quotes/{pairPublicId}/base-fee-details (the quote's path
 * with the link's last segment; the code names no path).
 */
suspend fun fetchPairingRequest(repository: PairingRepository, pairPublicId: String): QuotingBaseFeeDetails =
    CraftsmenRequestFetcher(repository, "craftsmen/sp/native/quotes/$pairPublicId/base-fee-details").fetch()
