package unnamed

/** The quotable-pairs endpoints under the name the paging helpers of SyncApi.kt use. */
typealias SyncDao = QuotablePairsApi
