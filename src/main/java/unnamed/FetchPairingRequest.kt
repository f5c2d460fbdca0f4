package unnamed

/**
 * Fetches the quoting base fee details of the pair [pairPublicId] (PairingViewModel3's fetch, run on
 * Dispatchers.IO by its caller).
 */
suspend fun fetchPairingRequest(repository: PairingRepository, pairPublicId: String): QuotingBaseFeeDetails =
    CraftsmenRequestFetcher(repository, pairPublicId).fetch()
