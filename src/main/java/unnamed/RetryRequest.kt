package unnamed

/** The request SuspendingDataSource2.fetchDetails retries. */
class RetryRequest
