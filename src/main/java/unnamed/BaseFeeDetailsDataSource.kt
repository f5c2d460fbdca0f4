package unnamed

/**
 * The data source a base fee details fetch (CraftsmenRequestFetcher) is made for: the pairing's
 * repository, the only one its callers hand it.
 */
typealias BaseFeeDetailsDataSource = PairingRepository
